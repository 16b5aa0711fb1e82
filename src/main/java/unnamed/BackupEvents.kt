package unnamed

/** What a backup run reports to BackupProgressCollector, made from restic's events by ResticEventProcessor. */
interface BackupEvent

/** restic's progress; [percentDone] is 0..1 and the counts are null while restic does not know them. */
class ProgressEvent(
    @JvmField val percentDone: Float,
    @JvmField val filesDone: Long?,
    @JvmField val totalFiles: Long?,
    @JvmField val bytesDone: Long?,
    @JvmField val totalBytes: Long?,
    @JvmField val secondsRemaining: Number?,
    @JvmField val currentFile: String?,
) : BackupEvent

/** A problem that does not end the run, such as a file that could not be read. */
class WarningEvent(@JvmField val message: String) : BackupEvent

/** The run failed; no retention follows. */
class FailedEvent(@JvmField val message: String) : BackupEvent

/** A phase of the run, shown as the notification's text. */
class MessageEvent(@JvmField val message: String) : BackupEvent

/** The run ended well: restic's exit code (0, or 3 when some files could not be read) and its summary. */
class SummaryEvent(
    @JvmField val exitCode: Int,
    @JvmField val snapshotId: String?,
    @JvmField val bytesAdded: Long,
    @JvmField val filesNew: Long,
    @JvmField val errorCount: Int,
) : BackupEvent
