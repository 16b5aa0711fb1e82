package unnamed

import org.json.JSONObject

/** One thing restic reported during "backup --json": a line of its output, its error text or its exit. */
sealed interface ResticEvent

/**
 * percentDone is 0.0 when the field is missing, while missing counts are null.
 */
class StatusEvent(
    @JvmField val percentDone: Double,
    @JvmField val filesDone: Long?,
    @JvmField val totalFiles: Long?,
    @JvmField val bytesDone: Long?,
    @JvmField val totalBytes: Long?,
    @JvmField val secondsRemaining: Long?,
    @JvmField val currentFiles: List<String>,
) : ResticEvent

/**
 * restic's "summary" line. The field names are the processor's: [repoPath] holds the snapshot id,
 * [snapshotSize] the data added and [durationMs] the number of new files.
 */
class ResticSummary(@JvmField val repoPath: String?, @JvmField val snapshotSize: Long, @JvmField val durationMs: Long) : ResticEvent

/** An "error" line: the file and what went wrong with it. */
class ErrorEvent(@JvmField val item: String?, @JvmField val reason: String?) : ResticEvent

/** Text restic gave about a failure (its error output); the last one becomes the failure message. */
class FileEvent(@JvmField val fileName: String) : ResticEvent

class ExitEvent(@JvmField val exitCode: Int) : ResticEvent

/** A line of no interest here (not JSON, or a message kind not handled). */
data object NoticeEvent : ResticEvent

/** A "verbose_status" line. */
data object DetailEvent : ResticEvent

/** Reads one line of "restic backup --json" output. */
fun parseResticEvent(line: String): ResticEvent {
    // A line that is not JSON becomes NoticeEvent instead of throwing.
    val json = runCatching { JSONObject(line) }.getOrNull() ?: return NoticeEvent
    // Null when the key is absent, so a missing count stays distinct from 0.
    fun long(key: String): Long? = if (json.has(key)) json.optLong(key) else null
    // A missing or unknown message_type gives NoticeEvent.
    return when (json.optString("message_type")) {
        "status" -> StatusEvent(
            json.optDouble("percent_done", 0.0), long("files_done"), long("total_files"), long("bytes_done"),
            long("total_bytes"), long("seconds_remaining"),
            json.optJSONArray("current_files")?.let { a -> (0 until a.length()).map { a.getString(it) } }.orEmpty(),
        )
        "summary" -> ResticSummary(json.optString("snapshot_id").ifEmpty { null }, json.optLong("data_added"), json.optLong("files_new"))
        "error" -> ErrorEvent(
            json.optString("item").ifEmpty { null },
            json.optJSONObject("error")?.optString("message")?.ifEmpty { null } ?: json.optString("during").ifEmpty { null },
        )
        "exit_error" -> FileEvent(json.optString("message"))
        "verbose_status" -> DetailEvent
        else -> NoticeEvent
    }
}

/** [this] with every non-blank text of [secrets] masked. */
fun String.redact(secrets: List<*>): String =
    secrets.filterIsInstance<String>().filter { it.isNotBlank() }.fold(this) { text, secret -> text.replace(secret, "***") }
