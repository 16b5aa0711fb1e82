// Stands in for compose-foundation's TapGestureDetector internals: the press scope, the sentinel
// "no press handler", launching after the reset, and the parameters of the gesture body.
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

open class GestureState {
    var down: PointerInputChange? = null
}

open class GestureConfig
open class GestureHandler
open class GestureObserver
open class GestureCallback

/** The gesture body: it keeps the down change in the state. */
suspend fun handleGesture(
    down: PointerInputChange,
    state: GestureState,
    config: GestureConfig,
    io: GestureHandler,
    observer: GestureObserver,
    provider: GestureCallback,
) {
    state.down = down
}

val NoPressGesture: suspend PressGestureScope.(Offset) -> Unit = {}

/** compose-foundation's PressGestureScopeImpl: a press is held by a lock until released or cancelled. */
class PressGestureScopeImpl : PressGestureScope {
    private val mutex = Mutex(false)

    suspend fun reset() {
        mutex.lock()
    }

    fun release() {
        if (mutex.isLocked) mutex.unlock()
    }

    /**
     * Does the same as release here; the library also records the cancel so tryAwaitRelease
     * returns false.
     */
    fun cancel() {
        if (mutex.isLocked) mutex.unlock()
    }
}

/** Launches block once the reset job is done. */
fun CoroutineScope.launchAwaitingReset(resetJob: Job, block: suspend CoroutineScope.() -> Unit): Job =
    launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
        resetJob.join()
        block()
    }
