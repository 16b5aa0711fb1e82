/*
 * Two pointer-input routines for Compose. detectGesture takes the first down in the Initial pass,
 * even if a child already consumed it, and hands it to handleGesture. detectTapAndPress runs one
 * tap cycle: it starts a reset of the press scope, consumes the down and the up, and sends press,
 * cancel and release to the press scope through launchAwaitingReset with that reset job.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

    suspend fun AwaitPointerEventScope.detectGesture(state: GestureState, config: GestureConfig, io: GestureHandler, observer: GestureObserver, provider: GestureCallback) {
        // Look at the first down even if a child already consumed it, before children see it.
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        handleGesture(down, state, config, io, observer, provider)
    }

    suspend fun AwaitPointerEventScope.detectTapAndPress(scope: CoroutineScope, onPress: suspend PressGestureScope.(Offset) -> Unit, onTap: (Offset) -> Unit, pressScope: PressGestureScopeImpl) {
        // UNDISPATCHED starts the reset right away, before the down is awaited, and each later
        // launch is given this job.
        val resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { pressScope.reset() }
        val down = awaitFirstDown()
        down.consume()
        if (onPress !== NoPressGesture) {
            scope.launchAwaitingReset(resetJob) { onPress(pressScope, down.position) }
        }

        val up = waitForUpOrCancellation(PointerEventPass.Main)
        // waitForUpOrCancellation returns null when the gesture is cancelled, so the press scope
        // gets cancel instead of release and onTap is not called.
        if (up == null) {
            scope.launchAwaitingReset(resetJob) { pressScope.cancel() }
        } else {
            up.consume()
            scope.launchAwaitingReset(resetJob) { pressScope.release() }
            onTap(up.position)
        }
    }
