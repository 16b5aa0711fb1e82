/*
 * Prunes the repository named in the "destination" input under an indeterminate foreground
 * notification, then posts a result notification. Credential loading and "restic prune" form one
 * chain. The first failure, either the credential error or restic's error text passed through
 * ErrorHints, becomes the failure notification and a failed Result.
 */
package io.github.zenladex.work

import android.app.Notification
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import io.github.zenladex.ZenlaDexApp
import java.io.File
import unnamed.CredentialLoader
import unnamed.ErrorHints
import unnamed.NotificationHelper
import unnamed.ResticCommand

/** Prunes one repository (input "destination"): "restic prune", then a result notification. */
class PruneWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val app = applicationContext as ZenlaDexApp
        // The configuration's current value is used without loading it; a missing input or an
        // unknown repository id fails the work.
        val destination = app.configStore.configState.value[inputData.getString("destination") ?: ""] ?: return Result.failure()
        setForeground(
            ForegroundInfo(
                id.hashCode(),
                Notification.Builder(app, "backup-progress").setSmallIcon(android.R.drawable.stat_sys_upload)
                    .setContentTitle("Pruning ${destination.name}").setProgress(0, 0, true).setOngoing(true).build(),
            ),
        )
        // restic runs only when the credentials load; a load failure stays inside result.
        val result = CredentialLoader.load(destination, app.secrets, File(app.filesDir, "credentials"))
            .map { app.restic.execute(it, ResticCommand(listOf("prune"), true)) }
        // The error is the credential failure's message, otherwise restic's translated error text
        // when the command did not succeed; null means the prune succeeded.
        val error = result.exceptionOrNull()?.let { it.message ?: it.toString() }
            ?: result.getOrThrow().takeUnless { it.isSuccess() }?.let { ErrorHints.translate(destination, it.errorText()) }
        if (error != null) {
            NotificationHelper.showResult(app, "Prune of ${destination.name} failed", error, true)
            return Result.failure()
        }
        NotificationHelper.showResult(app, "Prune of ${destination.name} done", "Unused data was removed.", false)
        return Result.success()
    }
}
