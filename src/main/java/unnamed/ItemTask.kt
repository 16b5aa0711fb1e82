package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Turns one request into its result (ResticCoroutine kind 0 hands it the newest request queued). */
interface ItemProcessor {
    suspend fun process(item: Any?): Any?
}

/** One request of ResticCoroutine kind 0: [busy] is true while the processor works, then [result] holds what it gave. */
class ItemTask(private val item: Any?, private val processor: ItemProcessor, private val result: MutableStateHolder,
        private val busy: MutableStateHolder, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * busy returns to false even when the processor throws, and result then keeps its previous
     * value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        busy.value = true
        try {
            result.value = processor.process(item)
        } finally {
            busy.value = false
        }
    }
}
