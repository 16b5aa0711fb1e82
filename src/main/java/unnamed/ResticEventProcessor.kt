/*
 * Handles parsed restic events one at a time, forwarding progress and warnings to a downstream
 * collector while recording summary figures, the error count and the last file name in shared Ref
 * holders. Earlier events write these holders, and the ExitEvent reads them. So summary and file
 * events must arrive before the exit event for the final summary or failure text to include them.
 * On a successful exit it may run retention through RetentionService before emitting the summary.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the events read from restic into updates for [downstream], counting errors and keeping
 * the summary values and the last message for the final result.
 */
class ResticEventProcessor(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val repoPath: Ref.ObjectRef<String?>,
    @JvmField val snapshotSize: Ref.LongRef,
    @JvmField val durationMs: Ref.LongRef,
    @JvmField val errorCount: Ref.IntRef,
    @JvmField val lastMessage: Ref.ObjectRef<String?>,
    @JvmField val retentionPolicy: ProfileEntry,
    @JvmField val checker: RetentionService,
    @JvmField val repository: Repository,
    @JvmField val context: Destination,
    @JvmField val tags: List<*>,
) : FlowCollector<ResticEvent> {
    suspend fun handleEvent(event: ResticEvent) {
        when (event) {
            is StatusEvent -> {
                // percentDone is clamped to 0..1, so 1.07 becomes 1.0 and -0.2 becomes 0.0 before
                // reaching downstream.
                val overallProgress = event.percentDone.toFloat().coerceIn(0.0f, 1.0f)
                downstream.emit(ProgressEvent(
                    overallProgress,
                    event.filesDone,
                    event.totalFiles,
                    event.bytesDone,
                    event.totalBytes,
                    event.secondsRemaining,
                    event.currentFiles.firstOrNull(),
                ))
            }
            is ResticSummary -> {
                // Summary values are only stored here; they reach downstream in the SummaryEvent
                // built on exit.
                repoPath.element = event.repoPath
                snapshotSize.element = event.snapshotSize
                durationMs.element = event.durationMs
            }
            is ErrorEvent -> {
                // The count feeds the final summary; the warning text joins whichever of item and
                // reason are non-null, e.g. "a.txt: permission denied", then redacts it with tags.
                errorCount.element++
                downstream.emit(WarningEvent(listOfNotNull(event.item, event.reason).joinToString(": ").redact(tags)))
            }
            is FileEvent -> {
                // Each file event overwrites the previous name, and the latest one becomes the
                // failure message if the run fails.
                lastMessage.element = event.fileName.redact(tags)
            }
            is ExitEvent -> {
                val exitCode = event.exitCode
                // Exit code 3 (some files unreadable) follows the success path, so retention and
                // the summary still run.
                if (exitCode != 0 && exitCode != 3) {
                    val template = FailureMessages.template
                    var message = lastMessage.element
                    // A blank last message is dropped so the exit-code text is used instead, e.g.
                    // exit 12 gives "wrong password".
                    if (message != null && message.isBlank()) {
                        message = null
                    }
                    if (message == null) {
                        message = when (exitCode) {
                            0 -> "success"
                            1 -> "restic reported an error"
                            2 -> "restic crashed"
                            3 -> "backup completed, but some files could not be read"
                            130 -> "interrupted"
                            10 -> "repository does not exist"
                            11 -> "repository is locked by another run"
                            12 -> "wrong password"
                            else -> "exit code $exitCode"
                        }
                    }
                    downstream.emit(FailedEvent(FailureMessages.format(context, message)))
                    // Returning here skips retention and the summary after a failure.
                    return
                }
                val policy = retentionPolicy.retention
                // Retention runs only if at least one keep rule is set; an all-null policy goes
                // straight to the summary.
                if (policy.keepLast != null ||
                    policy.keepHourly != null ||
                    policy.keepDaily != null ||
                    policy.keepWeekly != null ||
                    policy.keepMonthly != null ||
                    policy.keepYearly != null ||
                    policy.keepWithin != null
                ) {
                    downstream.emit(MessageEvent("Applying retention policy"))
                    checker.applyRetention(downstream, repository, retentionPolicy)
                }
                downstream.emit(SummaryEvent(exitCode, repoPath.element, snapshotSize.element, durationMs.element, errorCount.element))
            }
            is NoticeEvent -> {
            }
            is DetailEvent -> {
            }
            else -> {
                // Any other event type ends handling through ErrorReporter.
                ErrorReporter.throwNoBranch()
            }
        }
    }

    /**
     * FlowCollector entry point that handles each collected event in arrival order.
     */
    override suspend fun emit(value: ResticEvent) {
        handleEvent(value)
    }
}
