// Stands in for compose-ui's pointer input: events of pointer changes, awaited one by one.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

enum class PointerEventPass { Initial, Main, Final }

/** One pointer's change: whether it is down now and was down before, and whether a handler took it. */
class PointerInputChange(val id: Long, val position: Offset, val pressed: Boolean, val previousPressed: Boolean) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}

class PointerEvent(val changes: List<PointerInputChange>)

/** The scope a pointer-input handler runs in: it waits for the next event. */
interface AwaitPointerEventScope {
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}
