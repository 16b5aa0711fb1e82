// Stands in for the library pieces that BackupContinuation's library kinds hand work to: kind 3's
// job slot and the body it launches (library unidentified), kind 4's blocking block
// (runInterruptible's), kind 5's lifecycle-bound scope (androidx.lifecycle's
// LifecycleCoroutineScopeImpl), and kind 7's two suspend lambdas (run-blocking-until-done, guess:
// androidx.room's runBlockingUninterruptible). The trailing Continuation and byte arguments are R8's
// lambda merging: always null, and the merged body's number.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.completeWith

/** Kind 3: holds at most one job. */
class JobSlot {
    @JvmField val job = AtomicReference<Job?>()
}

/** Kind 3's launched body, given the job it takes the place of (guess: it cancels that job and waits for it). */
class JobStarter(private val previous: Job?, private val slot: JobSlot, completion: Continuation<*>?, kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
    }
}

/** Kind 4: the blocking call, run on the coroutine's thread and interrupted if the job is cancelled. */
interface ConstraintTrackerBase {
    fun call(): Any?
}

/** Kind 5: a scope that lives as long as its lifecycle; kind 5 adds it as an observer. */
class ObserverWrapper(@JvmField val lifecycle: LifecycleTracker, override val coroutineContext: CoroutineContext) :
    CoroutineScope, LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (lifecycle.currentState <= LifecycleState.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}

/** Kind 7: runs the block and completes the deferred with what it returns or throws. */
class SuspendLambdaDispatch(
    private val deferred: CompletableDeferred<Any?>,
    private val block: suspend CoroutineScope.() -> Any?,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deferred.completeWith(runCatching { scope.block() })
    }
}

/** Kind 7: waits for the deferred (the block runBlocking is given). */
class AwaitBlock(private val deferred: Deferred<*>, completion: Continuation<*>?, kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = deferred.await()
}
