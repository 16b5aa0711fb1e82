package unnamed

import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The tags a profile's backups carry (and retention selects by): its own tags plus its name. */
fun ProfileEntry.backupTags(): List<String> = tags + name

/**
 * Applies a profile's keep-* rules after a good backup: "restic forget" over the snapshots that
 * carry all of the profile's tags, grouped by tags when the profile says so, with "--prune" once
 * the profile's prune interval has passed (no interval: every time; 0: never).
 */
class RetentionService(private val context: Context, private val restic: FileSystem) {
    suspend fun applyRetention(downstream: FlowCollector<Any?>, repository: Repository, profile: ProfileEntry) {
        val rules = profile.retention
        // One comma-joined --tag: a snapshot must carry all of these tags to be selected.
        val args = arrayListOf("forget", "--tag", profile.backupTags().joinToString(","))
        listOf(
            "--keep-last" to rules.keepLast, "--keep-hourly" to rules.keepHourly, "--keep-daily" to rules.keepDaily,
            "--keep-weekly" to rules.keepWeekly, "--keep-monthly" to rules.keepMonthly, "--keep-yearly" to rules.keepYearly,
            "--keep-within" to rules.keepWithin,
        ).forEach { (flag, value) -> if (value != null) args += listOf(flag, value.toString()) }
        if (profile.groupByTags) args += listOf("--group-by", "tags")
        val prunes = context.getSharedPreferences("backups", Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        val days = profile.prune
        // && binds before ||. With prune 7 and the last prune 8 days ago, it prunes. A profile
        // never pruned reads 0, so its first run prunes.
        val prune = days == null || days > 0 && now - prunes.getLong("pruned/${profile.id}", 0) >= TimeUnit.DAYS.toMillis(days.toLong())
        if (prune) {
            args += "--prune"
            downstream.emit(MessageEvent("Pruning the repository"))
        }
        val result = restic.execute(repository, ResticCommand(args, true))
        if (!result.isSuccess()) {
            downstream.emit(WarningEvent("retention failed: " + result.errorText()))
        } else if (prune) {
            // The time is stored only after a successful prune, so a failed one is tried again
            // next run.
            prunes.edit().putLong("pruned/${profile.id}", now).apply()
        }
    }
}

/** Texts for a failed run. */
object FailureMessages {
    /** How the failure reads: restic's message, then what to do about it for the repository. */
    const val template = "%s"

    @JvmStatic
    fun format(destination: Destination, message: String): String = template.format(ErrorHints.translate(destination, message))
}

/** A running backup's progress as the screens show it: the fraction done (null when unknown) and a line of text. */
class BackupTask(@JvmField val fraction: Float?, @JvmField val text: String)

/** When each profile last finished a backup (ms since the epoch), for the screens. */
class BackupRegistry {
    private val succeeded = MutableStateFlow<Map<String, Long>>(emptyMap())

    fun markSucceeded(profileId: String) = succeeded.update { it + (profileId to System.currentTimeMillis()) }

    companion object {
        @JvmField val tracker = BackupRegistry()
    }
}

/**
 * One run's log, log/<yyyyMMdd-HHmmss-SSS>-<profile>.log, a line per [log] with its time. [close]
 * leaves only the newest [keep] logs in the folder (the "log-retention" setting).
 */
class LogFormat(private val dir: File, profileId: String, private val keep: Int) {
    /**
     * Milliseconds in the name keep two runs in one second apart, and make names sort by time.
     */
    @JvmField val file = File(dir, SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.ROOT).format(Date()) + "-$profileId.log")

    fun log(line: String) {
        runCatching {
            dir.mkdirs()
            // Write failures are swallowed so logging never fails a run.
            file.appendText(SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(Date()) + " " + line + "\n")
        }
    }

    fun close() {
        // Names start with the timestamp, so descending order puts the newest first. All profiles'
        // logs count toward one limit, and keep 0 deletes every log.
        dir.listFiles { f -> f.name.endsWith(".log") }?.sortedByDescending { it.name }?.drop(keep)?.forEach { it.delete() }
    }
}

object SizeFormatter {
    /** 1023 gives "1023 B", 1536 gives "1.5 KiB". */
    @JvmStatic
    fun formatBytes(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        var value = bytes.toDouble()
        var unit = 0
        // TiB is the largest unit: 2048 TiB reads "2048.0 TiB".
        while (value >= 1024 && unit < 4) {
            value /= 1024
            unit++
        }
        return String.format(Locale.ROOT, "%.1f %s", value, listOf("B", "KiB", "MiB", "GiB", "TiB")[unit])
    }
}

/** A message with restic's exit code and a hint on what to do. */
open class CodedMessageBase(@JvmField val code: Int, @JvmField val message: String, @JvmField val hint: String)

/** What a running operation shows while it works (PreparingState is one). */
interface OperationState
