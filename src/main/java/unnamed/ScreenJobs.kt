package unnamed

import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import io.github.zenladex.MainActivity
import io.github.zenladex.work.BackupWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The screens' buttons that start view-model jobs: each runs in the view model's scope. */
object ScreenJobs {
    /** The snackbar's LaunchedEffect: a message goes after four seconds (SnackbarDuration.Short), unless another replaced it. */
    @JvmStatic
    fun dismissLater(vm: ResticViewModel, message: String?): suspend CoroutineScope.() -> Unit = {
        delay(4000)
        if (message != null && vm.messageState.value == message) vm.postMessage(null)
    }

    /** "Back up now": one run of the profile by hand, shown in workInfos; a second tap while it runs is ignored. */
    @JvmStatic
    fun startBackup(vm: ResticViewModel, profileId: String) {
        // WORK_TAG lists the run in workInfos, and backup-<id> marks its profile's card as busy.
        val request = OneTimeWorkRequestBuilder<BackupWorker>()
            .setInputData(workDataOf(BackupWorker.KEY_PROFILE to profileId, BackupWorker.KEY_MANUAL to true))
            .addTag(ResticViewModel.WORK_TAG).addTag("backup-$profileId")
            .build()
        // KEEP leaves an existing run under this unique name in place, so a second tap is ignored.
        WorkManager.getInstance(vm.app).enqueueUniqueWork("backup-$profileId-now", ExistingWorkPolicy.KEEP, listOf(request))
    }

    /** "Stop": cancels the run started by hand. */
    @JvmStatic
    fun stopBackup(vm: ResticViewModel, profileId: String) {
        // Only the by-hand run with this unique name is cancelled.
        WorkManager.getInstance(vm.app).cancelUniqueWork("backup-$profileId-now")
    }

    /** The repository editor's Save: writes the file, then creates or opens the repository (storing its password). */
    @JvmStatic
    fun saveRepository(vm: ResticViewModel, destination: Destination, password: String, create: Boolean) = vm.viewModelScope.launch(Dispatchers.IO) {
        // The file is written first, and stays written even if creating or opening the repository
        // then fails.
        vm.app.configStore.saveDestination(destination)
        val result = when {
            create -> createRepository(destination, password, vm, emptyMap())
            // With no password typed and one already stored, the repository is only saved and
            // restic is not run.
            password.isEmpty() && vm.hasPassword(destination.id) -> Result.success("Saved ${destination.name}")
            else -> openRepository(destination, password, vm, emptyMap())
        }
        // On failure, the exception's message becomes the posted text.
        vm.postMessage(vm.translateError(result, destination.id).getOrElse { it.message })
    }

    @JvmStatic
    fun forget(vm: ResticViewModel, activity: MainActivity, destId: String, ids: String) = vm.viewModelScope.launch {
        // An unknown destId leaves the name in the prompt empty.
        val name = vm.getConfigState().value[destId]?.name ?: ""
        // A declined confirmation posts "Cancelled" and forgets nothing.
        if (!vm.confirmRepository(activity, destId, "Forget snapshots", "Confirm it is you before forgetting snapshots of $name.")) {
            vm.postMessage("Cancelled")
            return@launch
        }
        vm.postMessage(vm.forgetSnapshots(destId, ids, 0).getOrElse { it.message })
    }

    @JvmStatic
    fun restore(vm: ResticViewModel, activity: MainActivity, snapshot: SnapshotInfo, destId: String, target: String) =
        vm.viewModelScope.launch { restoreSnapshot(vm, activity, snapshot, destId, target) }

    @JvmStatic
    fun prune(vm: ResticViewModel, activity: MainActivity, destId: String) = vm.viewModelScope.launch { vm.pruneRepository(activity, destId) }

    @JvmStatic
    fun setAuthRequired(vm: ResticViewModel, activity: MainActivity, required: Boolean) =
        vm.viewModelScope.launch { vm.setAuthRequired(activity, required) }

    /** "Compare": restic diff (ResticCoroutine kind 1); the text, or the error, goes to [out]. */
    @JvmStatic
    fun compare(vm: ResticViewModel, destId: String, from: String, to: String, out: MutableStateHolder) = vm.viewModelScope.launch {
        @Suppress("UNCHECKED_CAST")
        val result = ResticCoroutine(vm, destId, from, to, 1).invoke(this) as Result<String>
        // An error message is split into lines like diff output; a null message shows one empty
        // line.
        out.value = result.getOrElse { it.message ?: "" }.lines()
    }

    /** "List files": the snapshot's files (capped) into [files], the cap into [partial]. */
    @JvmStatic
    fun listFiles(vm: ResticViewModel, destId: String, snapshotId: String, files: MutableStateHolder, partial: MutableStateHolder,
            error: MutableStateHolder, loading: MutableStateHolder) = vm.viewModelScope.launch {
        // Set here before loadStats runs; loading is then handed on to it.
        loading.value = true
        loadStats(vm, SnapshotRequest(snapshotId), destId, files, partial, error, loading)
    }
}
