// Stands in for Compose's LaunchedEffect and collectAsState: coroutines on the main thread, tied to
// their place in the composition (restarted when a key changes, cancelled when the place is left).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object Effects {
    private val scope = MainScope()

    private class Running(val job: Job) : Composer.Forgettable {
        override fun forget() = job.cancel()
    }

    /** LaunchedEffect(key1, key2) { block }: block is a suspend CoroutineScope.() -> Any?. */
    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, block: Any, c: Composer) {
        c.startReplaceableGroup(-1901)
        val changed = c.changed(key1) or c.changed(key2)
        val slot = c.rememberedValue()
        if (changed || slot === ComposerCompanion.empty) {
            @Suppress("UNCHECKED_CAST")
            val body = block as suspend CoroutineScope.() -> Any?
            c.updateRememberedValue(Running(scope.launch(Dispatchers.Main) { body() }))
        }
        c.end(false)
    }

    /** flow.collectAsState(initial): a state holding the latest value the flow emitted. */
    @JvmStatic
    fun collectAsState(flow: Flow<Any?>, initial: Any?, c: Composer): Publisher {
        c.startReplaceableGroup(-1902)
        val state = c.remember(flow) { SnapshotStates.mutableStateOf(initial) } as SnapshotState
        launchedEffect(flow, state, collector(flow, state), c)
        c.end(false)
        return state
    }

    /** stateFlow.collectAsState(): starts from the flow's current value. */
    @JvmStatic
    fun collectAsState(flow: StateFlow<Any?>, c: Composer): Publisher = collectAsState(flow, flow.value, c)

    private fun collector(flow: Flow<Any?>, state: SnapshotState): suspend CoroutineScope.() -> Unit = {
        flow.collect { state.value = it }
    }
}
