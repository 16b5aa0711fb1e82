// Stands in for the observer inside androidx.lifecycle's repeatOnLifecycle (lifecycle-runtime): it
// launches the block on the start event and cancels it on the cancel event, one run at a time, and
// resumes the waiting caller once the lifecycle is destroyed.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LifecycleRepeatObserver(
    private val startEvent: Lifecycle.Event?,
    private val launchedJob: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val cancelEvent: Lifecycle.Event?,
    private val continuation: CancellableContinuation<Unit>,
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            launchedJob.element = scope.launch { mutex.withLock { coroutineScope { block() } } }
            return
        }
        if (event == cancelEvent) {
            launchedJob.element?.cancel()
            launchedJob.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY && continuation.isActive) {
            continuation.resumeWith(Result.success(Unit))
        }
    }
}
