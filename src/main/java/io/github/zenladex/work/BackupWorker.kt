/*
 * Runs one profile's backup as a foreground WorkManager job. It resolves the profile from the
 * loaded configuration and skips a scheduled run whose battery or Wi-Fi conditions fail. It then
 * loads the repository's credentials and streams restic's output through ResticEventProcessor into
 * BackupProgressCollector. The run's Result lives in the outcome reference, which starts as
 * failure and is handed to the collector; every exit after setup returns whatever it holds. The
 * shared progress map gains entries through registerProfile and loses this profile's entry in the
 * finally block.
 */
package io.github.zenladex.work

import android.app.Notification
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import io.github.zenladex.R
import io.github.zenladex.ZenlaDexApp
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import unnamed.AppStorage
import unnamed.BackupProgressCollector
import unnamed.BackupStartedEvent
import unnamed.BackupTask
import unnamed.CredentialLoader
import unnamed.ExitEvent
import unnamed.FailedEvent
import unnamed.FileEvent
import unnamed.LogFormat
import unnamed.ProfileConditions
import unnamed.ProfileEntry
import unnamed.ResticCommand
import unnamed.ResticEventProcessor
import unnamed.ResticResult
import unnamed.RetentionService
import unnamed.backupTags
import unnamed.parseResticEvent

/**
 * Backs up one profile (input "profile"; "manual" for a run started by hand): "restic backup
 * --json" with the profile's paths, excludes and tags, its events through ResticEventProcessor
 * (retention) into BackupProgressCollector (notifications, run log, outcome).
 */
class BackupWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    @JvmField val appContext: Context = context.applicationContext

    override suspend fun doWork(): Result {
        val app = appContext as ZenlaDexApp
        // With no profile id in the input there is nothing to back up, so the run reports failure.
        val profileId = inputData.getString(KEY_PROFILE) ?: return Result.failure()
        val manual = inputData.getBoolean(KEY_MANUAL, false)
        val store = app.configStore
        // The in-memory configuration is used when it is already loaded; otherwise it is read on
        // the IO dispatcher.
        val config = store.configState.value.takeIf { it.loaded } ?: withContext(Dispatchers.IO) { store.loadConfig() }
        // A profile deleted since the work was enqueued ends the run as a failure.
        val profile = config.profiles.firstOrNull { it.id == profileId } ?: return Result.failure()
        // Charging, unmetered and idle are the work's constraints; battery and Wi-Fi are checked here.
        if (!manual && !conditionsHold(profile.conditions)) {
            Log.i("BackupWorker", "${profile.id}: conditions not met, skipped")
            // This returns success rather than retry, so a skipped run is not rescheduled early.
            return Result.success()
        }
        // Each run writes a new log file; logRetention is how many logs close() leaves in the
        // folder.
        val logger = LogFormat(File(AppStorage.configDir(), "log"), profile.id, config.settings.logRetention)
        // The outcome stays failure until the collector records another Result, so an early return
        // without one reports failure.
        val outcome = Ref.ObjectRef<Any?>().apply { element = Result.failure() }
        val collector = BackupProgressCollector(logger, this, profile.id, profile, Ref.IntRef(), outcome, manual)
        try {
            // The work is promoted to foreground with a 0% bar before anything slow starts.
            setForeground(createForegroundInfo(profile.name, appContext.getString(R.string.progress_starting), 0))
            // This copies the profile's paths, so appending the installed APKs leaves the
            // profile's own list untouched.
            val paths = ArrayList(profile.path).apply { if (profile.includeApps) addAll(installedApks()) }
            collector.emit(BackupStartedEvent(profile.id, paths))
            val destination = config[profile.destination]
            if (destination == null) {
                collector.emit(FailedEvent("There is no repository \"${profile.destination}\"."))
                // Returns whatever outcome holds once the FailedEvent has been handled.
                return outcome.element as Result
            }
            // A load failure is reported with its message, or with its toString when it has none.
            val repository = CredentialLoader.load(destination, app.secrets, File(app.filesDir, "credentials")).getOrElse {
                collector.emit(FailedEvent(it.message ?: it.toString()))
                return outcome.element as Result
            }
            // The secrets are the password plus every environment value whose variable name
            // contains "KEY", matched case-sensitively; they are handed to the processor.
            val secrets = listOf(repository.password) + repository.environment.filterKeys { "KEY" in it }.values
            val processor = ResticEventProcessor(
                collector, Ref.ObjectRef(), Ref.LongRef(), Ref.LongRef(), Ref.IntRef(), Ref.ObjectRef(), profile,
                RetentionService(app, app.restic), repository, destination, secrets,
            )
            // A blank hostname setting falls back to the device model.
            val hostname = config.settings.hostname.ifBlank { Build.MODEL }
            val command = ResticCommand(backupArgs(profile, manual, hostname, paths), false)
            // restic.run sends into the channel, and buffer(256) lets up to 256 items wait while
            // earlier ones are processed. A ResticResult marks the end of the run; every other
            // item is parsed as one restic event.
            channelFlow { app.restic.run(repository, command, this) }.buffer(256).collect { item ->
                if (item is ResticResult) {
                    // Exit codes 0 and 3 carry no error text. Any other code first emits restic's
                    // error output, then the ExitEvent with that code.
                    if (item.exitCode != 0 && item.exitCode != 3) processor.emit(FileEvent(item.errorText().toString()))
                    processor.emit(ExitEvent(item.exitCode))
                } else {
                    processor.emit(parseResticEvent(item.toString()))
                }
            }
        } catch (e: CancellationException) {
            logger.log("stopped")
            // The exception is rethrown so the cancellation still reaches WorkManager.
            throw e
        } finally {
            // This runs on every path out of the try, including the early returns: old logs are
            // trimmed and the profile drops out of the progress map.
            logger.close()
            progressState.update { it - profile.id }
        }
        return outcome.element as Result
    }

    suspend fun publishForeground(info: ForegroundInfo) = setForeground(info)

    /** The ongoing progress notification; [percent] null shows an indeterminate bar. */
    fun createForegroundInfo(title: String, text: String, percent: Int?): ForegroundInfo {
        val notification = Notification.Builder(appContext, "backup-progress")
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle(title)
            .setContentText(text)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setProgress(100, percent ?: 0, percent == null)
            .build()
        // The id is the work id's hash, so every update within one run replaces the same
        // notification.
        return ForegroundInfo(id.hashCode(), notification)
    }

    private fun conditionsHold(c: ProfileConditions): Boolean {
        // A minBattery of 0 or less turns the battery check off; with 30 and a capacity of 25, the
        // run is skipped.
        if (c.minBattery > 0) {
            val battery = appContext.getSystemService(BatteryManager::class.java)!!
            if (battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) < c.minBattery) return false
        }
        // An empty list allows any network. Otherwise the connected SSID, without its quotes, must
        // be in the list; a missing service or connection gives null, which matches no entry.
        if (c.wifiSsid.isNotEmpty()) {
            @Suppress("DEPRECATION")
            val ssid = appContext.getSystemService(WifiManager::class.java)?.connectionInfo?.ssid?.removeSurrounding("\"")
            if (ssid !in c.wifiSsid) return false
        }
        return true
    }

    /** The APKs of the apps the user installed. */
    private fun installedApks(): List<String> =
        appContext.packageManager.getInstalledApplications(0)
            .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
            .map { it.sourceDir }

    companion object {
        const val KEY_PROFILE = "profile"
        const val KEY_MANUAL = "manual"

        /**
         * Maps each profile id to its running backup's progress and is shared by all workers in
         * the process.
         */
        private val progressState = MutableStateFlow<Map<String, BackupTask>>(emptyMap())

        /** The running backups' progress by profile id. */
        @JvmField val progress: StateFlow<Map<String, BackupTask>> = progressState

        @JvmStatic
        fun registerProfile(tag: String, task: BackupTask) = progressState.update { it + (tag to task) }

        /**
         * restic's arguments: tags (the profile's, its name, and its manual tags on a run by hand),
         * excludes, exclude files (a bare name is one in exclude.d), the host name, then the paths.
         */
        fun backupArgs(profile: ProfileEntry, manual: Boolean, hostname: String, paths: List<String>): List<String> {
            val args = arrayListOf("backup", "--json", "--host", hostname)
            // The profile's tags and name go on every run; its manual tags are added only on a run
            // by hand.
            for (tag in profile.backupTags() + if (manual) profile.manualTags else emptyList()) args += listOf("--tag", tag)
            for (pattern in profile.exclude) args += listOf("--exclude", pattern)
            for (name in profile.excludeFiles) {
                // A name containing a slash is used as a path; a bare name such as "media" becomes
                // <configDir>/exclude.d/media.
                args += listOf("--exclude-file", if ('/' in name) name else File(AppStorage.configDir(), "exclude.d/$name").path)
            }
            if (profile.excludeCaches) args += "--exclude-caches"
            // The "--" keeps a path that begins with "-" from being read as an option, giving for
            // example "... --exclude-caches -- /storage/emulated/0/DCIM".
            return args + "--" + paths
        }
    }
}
