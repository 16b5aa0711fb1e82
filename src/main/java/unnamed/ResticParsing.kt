package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

/** One entry of `restic snapshots --json`. */
class SnapshotInfo(val id: String, val shortId: String, val time: String, val hostname: String, val paths: List<String>, val tags: List<String>) {
    companion object {
        /**
         * A null array gives an empty list.
         */
        private fun strings(array: JSONArray?) = (0 until (array?.length() ?: 0)).map { array!!.getString(it) }

        /**
         * id is required, and getString throws when it is missing. Without short_id, the first 8
         * characters of id are used.
         */
        fun parse(json: JSONObject) = SnapshotInfo(
            json.getString("id"), json.optString("short_id").ifEmpty { json.getString("id").take(8) }, json.optString("time"),
            json.optString("hostname"), strings(json.optJSONArray("paths")), strings(json.optJSONArray("tags")),
        )
    }
}

/** The files of a snapshot ("/" ends a folder); [flag] says the listing stopped at its cap. */
class FileListing(@JvmField val entries: ArrayList<Any?>, @JvmField val flag: Boolean)

class CachedListing(@JvmField val snapshotId: String, @JvmField val listing: FileListing)

/**
 * Thrown by ListingCollector after it sets truncated, to end the flow early.
 */
class CollectionStoppedException : RuntimeException("listing cap reached")

class SnapshotRequest(@JvmField val repo: String)

/**
 * Reads the lines of `restic ls --json` into [out]; at [max] entries it sets [truncated] and stops
 * the listing. The run's [ResticResult] ends the stream with the exit code and error text.
 */
class ListingCollector(
    private val out: ArrayList<Any?>,
    private val max: Short,
    private val truncated: Ref.BooleanRef,
    private val error: Ref.ObjectRef<String?>,
    private val exitCode: Ref.ObjectRef<Int?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ResticResult) {
            exitCode.element = value.exitCode
            // Error text is recorded only on failure; a successful run leaves error unchanged.
            if (!value.isSuccess()) error.element = value.errorText().toString()
            return
        }
        // Lines that are not JSON, and values that are not strings, are skipped.
        val node = runCatching { JSONObject(value as String) }.getOrNull() ?: return
        // Either field may carry "node"; every other kind of entry is skipped.
        if (node.optString("message_type").ifEmpty { node.optString("struct_type") } != "node") return
        // Checked before adding, so out never holds more than max entries, and a max of 0 stops at
        // the first node.
        if (out.size >= max) {
            truncated.element = true
            throw CollectionStoppedException()
        }
        // A folder gets a trailing "/", so a dir at /sdcard/DCIM becomes "/sdcard/DCIM/".
        out.add(node.getString("path") + if (node.optString("type") == "dir") "/" else "")
    }
}

/** One line restic printed while restoring; [type] is restic's message type, "error" or "text". */
class RestoreMessage(val type: String, val text: String, val filesRestored: Long)

fun parseRestoreMessage(line: String): RestoreMessage {
    val json = runCatching { JSONObject(line) }.getOrNull()
        // Without JSON (older restic): "ignoring error for <path>: …" and "Fatal: …" are errors,
        // "Fatal: There were N errors" only counts them.
        ?: return RestoreMessage(if (line.startsWith("ignoring error") || (line.startsWith("Fatal:") && "There were" !in line)) "error" else "text", line, 0)
    /**
     * Only JSON errors get the form "item: message"; other JSON lines keep their raw text.
     */
    val error = json.optJSONObject("error")?.optString("message")
    return RestoreMessage(json.optString("message_type"), error?.let { json.optString("item") + ": " + it } ?: line, json.optLong("files_restored"))
}

object RestoreReport {
    // Shared storage on a phone cannot keep a file's owner, mode, times or extended attributes.
    private val metadata = Regex("(?i)chown|chmod|utime|xattr")

    /**
     * Messages that are not errors, and errors about metadata the target cannot keep, count as
     * tolerated.
     */
    fun isTolerated(message: RestoreMessage): Boolean = message.type != "error" || metadata.containsMatchIn(message.text)

    fun summarize(target: String, messages: List<RestoreMessage>): String {
        // The last summary line gives the file count; without one, no count is stated.
        val summary = messages.lastOrNull { it.type == "summary" }
        val skipped = messages.count { it.type == "error" }
        return (if (summary != null) "Restored ${summary.filesRestored} files to $target." else "Restored to $target.") +
            (if (skipped > 0) " $skipped files could not keep their owner, mode or times." else "")
    }
}

/** The ids in a user's text, separated by spaces, commas or new lines. */
fun String.splitSearchTokens(): List<String> = split(Regex("[\\s,]+")).filter { it.isNotEmpty() }
