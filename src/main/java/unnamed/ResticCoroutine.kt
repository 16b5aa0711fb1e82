/*
 * Runs one of five suspending jobs for a view model and its screens, picked by kind. The jobs are
 * draining a channel into launched item tasks, diffing two snapshots, gating a screen behind
 * authentication, repeating a block while a lifecycle is at a given state, and loading snapshots
 * into state holders. Each constructor stores its arguments in the generic slots in the order that
 * its branch reads them back. Results are either written into MutableStateHolder values or
 * returned.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import io.github.zenladex.MainActivity
import io.github.zenladex.ZenlaDexApp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

// One class serves several coroutine bodies; `kind` selects which one runs.
final class ResticCoroutine private constructor(val kind: Byte, val owner: Any?, val scope: Any?, val first: Any?, val second: Any?,
        val third: Any?, val fourth: Any?) : suspend (CoroutineScope) -> Any?
{
    /**
     * Kind 4 falls to the else branch. The slots are reordered, so snapshotId goes in first and
     * the error holder in second.
     */
    constructor(viewModel: ResticViewModel, repositoryId: String, snapshots: MutableStateHolder, snapshotId: String,
            selected: MutableStateHolder, error: MutableStateHolder)
            : this(4, viewModel, repositoryId, snapshotId, error, snapshots, selected)

    /**
     * Kind 2: owner and scope carry the view model and the activity, third holds the unlocked flag
     * and fourth holds the navigator.
     */
    constructor(viewModel: ResticViewModel, activity: MainActivity, destination: Destination?, detail: String,
            navigator: BackNavigator, unlocked: MutableStateHolder)
            : this(2, viewModel, activity, destination, detail, unlocked, navigator)

    /**
     * Leaves owner and scope null, so it works only for kinds 0, 1 and 3, which read just the four
     * later slots.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte)
            : this(kind, null, null, first, second, third, fourth)

    override suspend fun invoke(receiver: CoroutineScope): Any?
    {
        when (kind.toInt())
        {
            0 -> {
                val channel = first as ReceiveChannel<Any?>
                // The loop ends once the channel is closed and drained.
                for (item in channel)
                {
                    // Prefer a newer queued value over the one just received.
                    val latest = channel.tryReceive().getOrNull() ?: item
                    // Each value starts a child coroutine in receiver without waiting for it, so
                    // several item tasks can run at once.
                    receiver.launch(block = ItemTask(latest, second as ItemProcessor, third as MutableStateHolder,
                            fourth as MutableStateHolder, null, 1))
                }
                return Unit
            }
            1 -> {
                val repositoryId = second as String
                val viewModel = first as ResticViewModel
                val fromSnapshot = third as String
                val toSnapshot = fourth as String
                // runCatching turns both thrown errors and a failed command into a failed Result,
                // which translateError then maps using the repository id.
                val result = runCatching {
                    val restic = (viewModel.app as ZenlaDexApp).getRestic()
                    val repository = viewModel.loadCredentials(repositoryId)
                    val args = ResticCommand(listOf("diff", "--", fromSnapshot, toSnapshot), false)
                    val commandResult = restic.execute(repository, args)
                    if (!commandResult.isSuccess()) throw IllegalStateException(commandResult.errorText().toString())
                    val lines = commandResult.output.trim().lines()
                    // Output is capped at 2000 lines: 2500 lines give the first 2000 plus "… and
                    // 500 more lines." Empty output trims to one empty line, joins to "" and
                    // becomes "No differences."
                    if (lines.size <= 2000) lines.joinToString("\n").ifEmpty { "No differences." }
                    else lines.take(2000).joinToString("\n") + "\n\n… and " +
                            (lines.size - 2000) + " more lines."
                }
                return viewModel.translateError(result, repositoryId)
            }
            2 -> {
                val unlocked = third as MutableStateHolder
                // Once a success has set the flag, later runs return without prompting.
                if (unlocked.value as Boolean) return Unit
                val viewModel = owner as ResticViewModel
                val activity = scope as MainActivity
                val destination = first as Destination?
                val message = "Confirm it is you before ${destination?.name ?: ""} is shown."
                val detail = second as String
                val confirmed = viewModel.authenticate(activity, "Open repository settings", message, detail)
                // Success opens the gate for later runs; refusal leaves it closed and navigates
                // back.
                if (confirmed as Boolean) unlocked.value = true else (fourth as BackNavigator).navigateBack()
                return Unit
            }
            3 -> {
                val lifecycle = first as Lifecycle
                // A destroyed lifecycle can never reach the target state again, so no observer is
                // registered.
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) return Unit
                // Held in Refs so the finally block can reach the job and the observer created
                // inside the suspending lambda.
                val launchedJob = Ref.ObjectRef<Job?>()
                val observer = Ref.ObjectRef<LifecycleObserver?>()
                try
                {
                    val state = second as Lifecycle.State
                    val workScope = third as CoroutineScope
                    val block = fourth as suspend CoroutineScope.() -> Unit
                    // Suspends until the continuation handed to the observer is resumed or this
                    // coroutine is cancelled.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val startEvent = when (state)
                        {
                            // For example, STARTED starts work on ON_START and cancels it on
                            // ON_STOP; INITIALIZED and DESTROYED give null for both events.
                            Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                            Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                            Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                            else -> null
                        }
                        val cancelEvent = when (state)
                        {
                            Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
                            Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
                            Lifecycle.State.CREATED -> Lifecycle.Event.ON_DESTROY
                            else -> null
                        }
                        val mutex = Mutex()
                        val repeatObserver = LifecycleRepeatObserver(startEvent, launchedJob, workScope, cancelEvent,
                                continuation, mutex, block)
                        observer.element = repeatObserver
                        lifecycle.addObserver(repeatObserver)
                    }
                }
                finally
                {
                    // Runs on normal return and on cancellation, so no launched job outlives this
                    // call and the observer is detached.
                    launchedJob.element?.cancel()
                    observer.element?.let { lifecycle.removeObserver(it) }
                }
                return Unit
            }
            else -> {
                val result = (owner as ResticViewModel).listSnapshots(scope as String, false)
                val snapshots = third as MutableStateHolder
                val snapshotId = first as String
                val selected = fourth as MutableStateHolder
                result.onSuccess { list ->
                    snapshots.value = list
                    // Selects the snapshot whose full or short id matches, or null if none does.
                    selected.value = list.firstOrNull { it.id == snapshotId || it.shortId == snapshotId }
                }
                val error = second as MutableStateHolder
                val failure = result.exceptionOrNull()
                // On success the error holder is left unchanged.
                if (failure != null) error.value = failure.message
                return Unit
            }
        }
    }
}
