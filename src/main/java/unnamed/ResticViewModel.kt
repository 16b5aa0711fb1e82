/*
 * Gates sensitive restic operations behind biometric or password confirmation, runs repository
 * commands on Dispatchers.IO and publishes UI state as StateFlows. authenticate picks
 * BiometricPrompt when strong biometrics are usable and otherwise raises a password prompt through
 * authLockState, which the UI answers by completing its deferred; confirmRepository,
 * setAuthRequired and pruneRepository build on it. Repository calls read the destination from the
 * config store's current state, load credentials, and most pass failures through translateError.
 * Snapshot lists are cached per destination until a forced refresh or a prune, and confirmations
 * are cached for the session until setAuthRequired clears them.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import io.github.zenladex.MainActivity
import io.github.zenladex.ZenlaDexApp
import io.github.zenladex.work.PruneWorker
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ResticViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Volatile so a write from one thread is visible to readers on other threads without locking.
     */
    @Volatile
    @JvmField var lastListing: CachedListing? = null

    val app: ZenlaDexApp get() = getApplication()
    val context: ZenlaDexApp get() = app

    /**
     * Only unfinished work carrying WORK_TAG is kept; WhileSubscribed(5000) keeps the WorkManager
     * query alive for five seconds after the last collector leaves, so a quick resubscribe such as
     * a rotation does not restart it, and collectors start from an empty list.
     */
    val workInfos: StateFlow<List<WorkInfo>> =
        WorkManager.getInstance(application).getWorkInfosByTagFlow(WORK_TAG)
            .map { infos -> infos.filterNot { it.state.isFinished } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Non-null only while authenticate waits for a password; the UI shows a dialog from it and
     * completes its deferred with the outcome.
     */
    private val authLock = MutableStateFlow<PasswordPrompt?>(null)
    val authLockState: StateFlow<PasswordPrompt?> = authLock.asStateFlow()

    private val messages = MutableStateFlow<String?>(null)
    val messageState: StateFlow<String?> = messages.asStateFlow()

    /**
     * Holds the label of the block running inside withBackupLock, or null when none is running.
     */
    private val backupLock = MutableStateFlow<String?>(null)
    val backupLockState: StateFlow<String?> = backupLock.asStateFlow()

    /**
     * Assigned in init because its starting value needs the SDK-dependent permission check.
     */
    private val storageAccessGranted: MutableStateFlow<Boolean>
    val storageAccessGrantedState: StateFlow<Boolean>

    // Destinations confirmed in this session; cleared whenever the requirement setting changes.
    @JvmField val confirmedRepositories = ConcurrentHashMap.newKeySet<String>()

    /**
     * Keyed by destination id; filled by listSnapshots after a successful listing and dropped for
     * a destination by pruneRepository.
     */
    @JvmField val snapshotCache = ConcurrentHashMap<String, List<SnapshotInfo>>()

    init {
        // API 30 and above checks all-files access; older releases check the read permission
        // instead.
        val initialGranted = if (Build.VERSION.SDK_INT >= 30) {
            Environment.isExternalStorageManager()
        } else {
            application.checkSelfPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ) == PackageManager.PERMISSION_GRANTED
        }
        storageAccessGranted = MutableStateFlow(initialGranted)
        storageAccessGrantedState = storageAccessGranted.asStateFlow()
        // Config loads on the IO dispatcher so building the view model does not block the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            getApplication<ZenlaDexApp>().configStore.loadConfig()
        }
    }

    /**
     * Returns true at once when authentication is not required. Only BIOMETRIC_SUCCESS leads to
     * the biometric prompt; no enrolled biometrics and every other status fall back to the app
     * password.
     */
    suspend fun authenticate(activity: MainActivity, title: String, subtitle: String, destId: String?): Boolean {
        if (!isAuthRequired()) {
            return true
        }
        val status = when (BiometricManager.from(activity).canAuthenticate(BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricStatus.AVAILABLE
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricStatus.NONE_ENROLLED
            else -> BiometricStatus.UNSUPPORTED
        }
        val result: BiometricResult = if (status != BiometricStatus.AVAILABLE) {
            BiometricResult.Fallback
        } else {
            // Suspends until BiometricCallback resumes the continuation; if the calling coroutine
            // is cancelled, the invokeOnCancellation hook dismisses the prompt.
            suspendCancellableCoroutine { cont ->
                val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), BiometricCallback(cont))
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(title)
                    .setSubtitle(subtitle)
                    .setNegativeButtonText("Use password")
                    .setAllowedAuthenticators(BIOMETRIC_STRONG)
                    .build()
                cont.invokeOnCancellation { prompt.cancelAuthentication() }
                prompt.authenticate(promptInfo)
            }
        }
        return when (result) {
            BiometricResult.Success -> true
            BiometricResult.Cancelled -> false
            BiometricResult.Fallback -> {
                val secrets = getApplication<ZenlaDexApp>().secrets
                // If no app password is stored, the fallback grants access without asking.
                if (secrets.appPassword().isEmpty()) {
                    return true
                }
                // Biometric not available or declined: fall back to the password prompt.
                val deferred = CompletableDeferred<Boolean>()
                // The checker captures destId, which is null when called from setAuthRequired, and
                // await suspends until the UI completes the deferred; finally clears the prompt
                // even on cancellation so the dialog does not remain.
                authLock.value = PasswordPrompt(
                    title,
                    { password: String -> secrets.checkPassword(destId, password) },
                    deferred,
                )
                try {
                    deferred.await()
                } finally {
                    authLock.value = null
                }
            }
            is BiometricResult.Error -> {
                // The error text is shown to the user and the operation is refused.
                postMessage(result.message)
                false
            }
        }
    }

    /**
     * Either source keeps authentication on, so while the preferences latch is true, a config that
     * has not finished loading or that says requireAuth false does not switch it off.
     */
    fun isAuthRequired(): Boolean {
        return getConfigState().value.settings.requireAuth ||
            getApplication<ZenlaDexApp>().secrets.prefs.getBoolean("require-auth-latch", false)
    }

    /**
     * Checks only that a password key exists for the destination, not its value.
     */
    fun hasPassword(destId: String): Boolean {
        val secrets = getApplication<ZenlaDexApp>().secrets
        return secrets.prefs.contains("dest/$destId/password")
    }

    fun getConfigState(): StateFlow<DestinationsHolder> =
        getApplication<ZenlaDexApp>().configStore.state

    fun postMessage(text: String?) { messages.value = text }

    /**
     * Throws IllegalStateException for an unknown id, and getOrThrow rethrows any loader failure;
     * callers wrap this in runCatching.
     */
    fun loadCredentials(destId: String): Repository {
        val destination = getConfigState().value[destId] ?: throw IllegalStateException("destination not found")
        val app = getApplication<ZenlaDexApp>()
        return CredentialLoader.load(destination, app.secrets, File(app.filesDir, "credentials")).getOrThrow()
    }

    suspend fun initRepository(destId: String, password: String, location: String): Result<String> =
        withContext(Dispatchers.IO) {
            // The location typed in the editor replaces the saved one for this run.
            val destination = getConfigState().value[destId] ?: return@withContext Result.failure(IllegalStateException("destination not found"))
            translateError(createRepository(destination, password, this@ResticViewModel, mapOf("RESTIC_REPOSITORY" to ResticEnv.repositoryOf(destination, location))), destId)
        }

    suspend fun forgetSnapshots(destId: String, snapshotId: String, keepLast: Int): Result<String> =
        withContext(Dispatchers.IO) {
            forgetSnapshot(destId, snapshotId)
        }

    suspend fun checkRepository(destId: String, option: String): Result<String> =
        withContext(Dispatchers.IO) {
            translateError(runCatching { app.restic.check(loadCredentials(destId), option) }, destId)
        }

    suspend fun unlockRepository(destId: String, option: String, extra: String): Result<String> =
        withContext(Dispatchers.IO) {
            translateError(runCatching { app.restic.unlock(loadCredentials(destId), option, extra) }, destId)
        }

    /**
     * A success passes through unchanged. On failure the original exception is rethrown when the
     * destination is gone or ErrorHints returns the message unchanged; otherwise the result
     * carries an IllegalStateException with the translated text and the original as cause. A null
     * message is treated as no text.
     */
    fun <T> translateError(result: Result<T>, destId: String): Result<T> {
        val e = result.exceptionOrNull() ?: return result
        return runCatching<T> {
            val destination = getConfigState().value[destId] ?: throw e
            val msg = e.message ?: ""
            val translated = ErrorHints.translate(destination, msg)
            if (translated == msg) throw e
            throw IllegalStateException(translated, e)
        }
    }

    /**
     * One successful authentication marks a destination confirmed for the rest of the session; a
     * failed one records nothing, so the next call prompts again.
     */
    suspend fun confirmRepository(activity: MainActivity, destId: String, title: String, subtitle: String): Boolean {
        if (destId in confirmedRepositories) {
            return true
        }
        if (!authenticate(activity, title, subtitle, destId)) {
            return false
        }
        confirmedRepositories.add(destId)
        return true
    }

    /**
     * Confirmations are cleared first, so they are gone even when turning the requirement off is
     * cancelled. Enabling needs no authentication, disabling does.
     */
    suspend fun setAuthRequired(activity: MainActivity, required: Boolean) {
        confirmedRepositories.clear()
        if (!required) {
            if (!authenticate(activity, "Turn off confirmation", "Confirm it is you before the requirement is removed.", null)) {
                postMessage("Cancelled")
                return
            }
        }
        // The latch is written before the config save is launched, so isAuthRequired reflects the
        // new choice even while the save is still running.
        getApplication<ZenlaDexApp>().secrets.prefs.edit().putBoolean("require-auth-latch", required).apply()
        val updated = getConfigState().value.settings.copy(requireAuth = required)
        viewModelScope.launch(Dispatchers.IO) {
            getApplication<ZenlaDexApp>().configStore.saveConfig(updated)
        }
    }

    /**
     * Called after the user may have changed permissions; the config is reloaded only when access
     * is now granted.
     */
    fun refreshStorageAccess() {
        storageAccessGranted.value = if (Build.VERSION.SDK_INT >= 30) {
            Environment.isExternalStorageManager()
        } else {
            getApplication<Application>().checkSelfPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (storageAccessGranted.value) {
            viewModelScope.launch(Dispatchers.IO) {
                getApplication<ZenlaDexApp>().configStore.loadConfig()
            }
        }
    }

    /**
     * Without forceRefresh a cached list is returned without touching the repository; only a
     * successful listing is cached because also runs after snapshots returns.
     */
    suspend fun listSnapshots(destId: String, forceRefresh: Boolean): Result<List<SnapshotInfo>> {
        if (!forceRefresh) snapshotCache[destId]?.let { return Result.success(it) }
        return withContext(Dispatchers.IO) {
            translateError(
                runCatching {
                    app.restic.snapshots(loadCredentials(destId)).also { snapshotCache[destId] = it }
                },
                destId,
            )
        }
    }

    suspend fun pruneRepository(activity: MainActivity, destId: String) {
        val dest = getConfigState().value[destId]
        // A missing destination still prompts, with an empty name in the subtitle.
        if (!authenticate(activity, "Prune repository", "Confirm it is you before pruning ${dest?.name ?: ""}.", destId)) {
            return
        }

        val request = OneTimeWorkRequestBuilder<PruneWorker>()
            .setInputData(workDataOf("destination" to destId))
            .addTag(WORK_TAG).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        // Unique work per destination with KEEP means a second prune for a destination whose prune
        // is still pending or running is ignored; the request runs expedited, or as regular work
        // when the expedited quota is used up.
        WorkManager.getInstance(getApplication()).enqueueUniqueWork(
            "prune-$destId",
            ExistingWorkPolicy.KEEP,
            listOf(request),
        )
        // Dropping the cached list makes the next listSnapshots call read from the repository
        // again.
        snapshotCache.remove(destId)
        postMessage("Prune queued")
    }

    /** Settings screen: BackupContinuation kind 1 writes zenladex.conf and reloads. */
    fun saveSettings(settings: ResticSettings) = launchSave(BackupContinuation(this, settings, null, 1))

    /** Profile editor: kind 0 writes profiles.d/<id>.conf, reloads and posts "Saved <name>". */
    fun saveProfile(profile: ProfileEntry) = launchSave(BackupContinuation(this, profile, null, 0))

    /**
     * Runs the continuation object itself as the coroutine body, on the IO dispatcher in
     * viewModelScope, so a save is cancelled with the view model.
     */
    @Suppress("UNCHECKED_CAST")
    private fun launchSave(body: BackupContinuation) =
        viewModelScope.launch(Dispatchers.IO, block = body as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

    /**
     * Publishes the label for the duration of block and clears it in finally, even on failure or
     * cancellation; overlapping calls overwrite the label, and whichever finishes first sets it
     * back to null.
     */
    suspend fun <T> withBackupLock(label: String, block: suspend () -> T): T {
        try {
            backupLock.value = label
            return block()
        } finally {
            backupLock.value = null
        }
    }

    companion object {
        /**
         * Shared by the workInfos query and the prune requests, so queued prunes show up in
         * workInfos.
         */
        const val WORK_TAG = "zenladex-backup"
    }
}
