/*
 * Turns each event of a backup run into log lines, a per-tag BackupTask status registered with
 * BackupWorker, and foreground notification updates. Started, message and progress events report
 * ongoing status, while warning events only log and add to a shared counter. Summary and failed
 * events are terminal: they post a result notification and store a ListenableWorker.Result in the
 * shared state holder. The counter and the holder are Ref boxes passed in by the code that builds
 * the collector, so values written here stay visible to that code after collection ends.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import androidx.work.ListenableWorker;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

import io.github.zenladex.work.BackupWorker;

/**
 * Collects restic events from a backup run and converts them into:
 * - Foreground notification progress updates (via [BackupWorker.publishForeground])
 * - Log entries (via the logger)
 * - Terminal state holder updates ([stateHolder])
 * - Completion and failure notifications
 */
public final class BackupProgressCollector implements FlowCollector {
    public final LogFormat logger;
    public final BackupWorker worker;
    public final String tag;
    public final ProfileEntry repo;
    /**
     * Mutable box shared with the creator; each WarningEvent adds one to it.
     */
    public final Ref.IntRef counters;
    /**
     * Receives success, failure or retry on a terminal event and is left untouched by every other
     * event.
     */
    public final Ref.ObjectRef stateHolder;
    /**
     * Chooses the failure result when true and the retry result when false, only for a
     * FailedEvent.
     */
    public final boolean useLegacyState;

    public BackupProgressCollector(LogFormat logger, BackupWorker worker, String tag, ProfileEntry repo, Ref.IntRef counters, Ref.ObjectRef stateHolder, boolean useLegacyState) {
        this.logger = logger;
        this.worker = worker;
        this.tag = tag;
        this.repo = repo;
        this.counters = counters;
        this.stateHolder = stateHolder;
        this.useLegacyState = useLegacyState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        BackupEvent event = (BackupEvent) value;
        String profileName = this.repo.name;
        Context context = this.worker.appContext;
        if(event instanceof BackupStartedEvent) {
            this.logger.log("backing up: " + CollectionUtils.joinToString(((BackupStartedEvent)event).paths, ", ", null, null, null, 62));
            // Registers a fraction of 0 so the status has a starting value before any progress
            // event arrives.
            BackupWorker.registerProfile(this.tag, new BackupTask(new Float(0.0f), context.getString(2131689615)));
        }
        else if(event instanceof MessageEvent) {
            String message = ((MessageEvent)event).message;
            this.logger.log(message);
            // Passes no fraction, only the message as the status text.
            BackupWorker.registerProfile(this.tag, new BackupTask(null, message));
            // The foreground info gets a null percent here, unlike progress events, which pass
            // one.
            return this.worker.publishForeground(this.worker.createForegroundInfo(profileName, message, null), continuation);
        }
        else {
            if(event instanceof ProgressEvent) {
                Long totalBytes = ((ProgressEvent)event).totalBytes;
                Long bytesDone = ((ProgressEvent)event).bytesDone;
                float fraction = ((ProgressEvent)event).percentDone;
                // Truncates rather than rounds: a fraction of 0.456 gives 45.
                int percent = (int)(fraction * 100.0f);
                StringBuilder status = new StringBuilder();
                Long filesDone = ((ProgressEvent)event).filesDone;
                // The file part appears only when both counts are present, for example "12 / 40
                // files".
                if(filesDone != null) {
                    Long totalFiles = ((ProgressEvent)event).totalFiles;
                    if(totalFiles != null) {
                        status.append(filesDone + " / " + totalFiles + " files");
                    }
                }
                if(bytesDone != null && totalBytes != null) {
                    // Separators go only between parts, so a status with a single part never
                    // starts with the dot.
                    if(status.length() > 0) {
                        status.append(" · ");
                    }
                    status.append(SizeFormatter.formatBytes(bytesDone));
                    status.append(" / ");
                    status.append(SizeFormatter.formatBytes(totalBytes));
                }
                Number remaining = ((ProgressEvent)event).secondsRemaining;
                // Null, zero or negative estimates are dropped. longValue truncates first, so 0.7
                // seconds becomes 0 and is dropped too.
                Long remainingSeconds = remaining == null ? null : (((double)remaining.longValue()) > 0.0 ? Long.valueOf(remaining.longValue()) : null);
                if(remainingSeconds != null) {
                    long seconds = (long)remainingSeconds;
                    if(status.length() > 0) {
                        status.append(" · ");
                    }
                    // Shows the two largest units: 45 gives "45s", 125 gives "2m 5s", 3725 gives
                    // "1h 2m" and 90000 gives "1d 1h".
                    status.append(seconds < 60L ? seconds + "s"
                            : seconds < 3600L ? seconds / 60L + "m " + seconds % 60L + "s"
                            : seconds < 86400L ? seconds / 3600L + "h " + seconds % 3600L / 60L + "m"
                            : seconds / 86400L + "d " + seconds % 86400L / 3600L + "h");
                    status.append(" left");
                }
                String text = status.toString();
                // With no counts and no time estimate the status would be empty, so a string
                // resource is shown instead.
                if(text.length() == 0) {
                    text = context.getString(2131689617);
                }
                // The registered status keeps the raw fraction, while the notification gets the
                // truncated percent.
                BackupWorker.registerProfile(this.tag, new BackupTask(new Float(fraction), text));
                return this.worker.publishForeground(this.worker.createForegroundInfo(profileName, text, new Integer(percent)), continuation);
            }
            if(event instanceof WarningEvent) {
                ++this.counters.element;
                this.logger.log("warning: " + ((WarningEvent)event).message);
            }
            else if(event instanceof SummaryEvent) {
                int errorCount = ((SummaryEvent)event).errorCount;
                long bytesAdded = ((SummaryEvent)event).bytesAdded;
                String snapshotId = ((SummaryEvent)event).snapshotId;
                // A missing snapshot id is logged as "?" but left out of the notification details.
                String snapshotLabel = snapshotId == null ? "?" : snapshotId;
                long filesNew = ((SummaryEvent)event).filesNew;
                this.logger.log("done: snapshot " + snapshotLabel + ", " + filesNew + " new files, " + SizeFormatter.formatBytes(bytesAdded) + " added" + (errorCount <= 0 ? "" : StringFormat.surround(errorCount, ", ", " warnings")));
                StringBuilder details = new StringBuilder(SizeFormatter.formatBytes(bytesAdded) + " added");
                if(snapshotId != null) {
                    details.append(" · snapshot " + StringUtils.take(8, snapshotId));
                }
                if(errorCount > 0) {
                    // The error count goes on its own line of the notification body.
                    details.append("\n" + errorCount + " files could not be read");
                }
                NotificationHelper.showResult(context, context.getString(2131689603, profileName), details.toString(), false);
                // Records success under the profile's id in the shared BackupRegistry tracker.
                BackupRegistry.tracker.markSucceeded(this.repo.id);
                this.stateHolder.element = ListenableWorker.Result.success();
            }
            else if(event instanceof FailedEvent) {
                String error = ((FailedEvent)event).message;
                this.logger.log("failed: " + error);
                // The result notification is flagged true here and false for a summary.
                NotificationHelper.showResult(context, context.getString(2131689604, profileName), error, true);
                this.stateHolder.element = this.useLegacyState ? ListenableWorker.Result.failure() : ListenableWorker.Result.retry();
            }
            else {
                ErrorReporter.throwNoBranch();
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
