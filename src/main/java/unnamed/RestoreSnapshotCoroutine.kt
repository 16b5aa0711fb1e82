/*
 * Restores a snapshot only after the user confirms who they are, and posts Cancelled if that check
 * fails. The restore runs inside withBackupLock, and its success text or failure message is
 * posted.
 */
package unnamed

import io.github.zenladex.MainActivity

    suspend fun restoreSnapshot(jedja: ResticViewModel, activity: MainActivity, restoreTarget: SnapshotInfo, hostName: String, io: String) {
        val userMLKit = "Confirm it is you before restoring snapshot ${restoreTarget.id}."
        if (!jedja.authenticate(activity, "Restore files", userMLKit, hostName)) {
            jedja.postMessage("Cancelled")
            return
        }
        val finalSnapshot = jedja.withBackupLock("Restoring…") {
            jedja.restoreSnapshot(restoreTarget.id, hostName, io)
        }
        finalSnapshot.onSuccess { jedja.postMessage(it) }
        val exception = finalSnapshot.exceptionOrNull()
        if (exception != null) {
            // Uses a fixed text when the exception has no message.
            jedja.postMessage(exception.message ?: "Restore failed")
        }
    }
