package unnamed

import io.github.zenladex.MainActivity

    suspend fun restoreSnapshot(jedja: RepositoryController, activity: MainActivity, restoreTarget: Snapshot, hostName: String, io: String) {
        val userMLKit = "Confirm it is you before restoring snapshot ${restoreTarget.id}."
        // Restoring requires identity confirmation first; declining stops here with a cancel
        // message.
        if (!jedja.confirmIdentity(activity, "Restore files", userMLKit, hostName)) {
            jedja.showMessage("Cancelled")
            return
        }
        val finalSnapshot = jedja.runWithProgress("Restoring…") {
            restoreTo(jedja, hostName, restoreTarget, io)
        }
        // Success shows the returned text, failure shows the exception message or a fixed
        // fallback.
        finalSnapshot.onSuccess { jedja.showMessage(it) }
        val exception = finalSnapshot.exceptionOrNull()
        if (exception != null) {
            jedja.showMessage(exception.message ?: "Restore failed")
        }
    }
