/*
 * Runs restic forget and restore for a stored destination and loads a snapshot's file listing into
 * state holders. Both commands build their arguments, run through the app's restic instance, and
 * wrap every failure in runCatching before translateError maps it with the destination id. Restore
 * falls back to a tolerance check when the run fails without an error object.
 */
package unnamed

import io.github.zenladex.ZenlaDexApp
import java.io.File

internal suspend fun ResticViewModel.forgetSnapshot(
    destinationId: String,
    snapshotIdsText: String
): Result<String> {
    val result = runCatching {
        val restic = (context as ZenlaDexApp).restic
        val credential = loadCredentials(destinationId)
        val ids = snapshotIdsText.splitSearchTokens()
        // An empty token list stops here, so restic is never run without a snapshot id.
        require(ids.isNotEmpty()) { "forget needs at least one snapshot" }
        val args = arrayListOf("forget", "--json")
        // The "--" ends option parsing, so an id that starts with a dash is taken as a snapshot,
        // not a flag.
        args.add("--")
        args.addAll(ids)
        val res = restic.execute(credential, ResticCommand(args, true))
        if (!res.isSuccess()) throw IllegalStateException(res.errorText().toString())
        // Reached only after a successful run, so a failed forget keeps the cached list.
        snapshotCache.remove(destinationId) // Invalidate list.
        "Snapshot forgotten. Prune the repository to reclaim the space."
    }
    return translateError(result, destinationId)
}

internal suspend fun ResticViewModel.restoreSnapshot(
    snapshotId: String,
    id: String,
    outputFileName: String
): Result<String> {
    val result = runCatching {
        val destination = getConfigState().value
            .get(id) ?: throw IllegalStateException("destination not found")
        val application = context as ZenlaDexApp
        val credential = CredentialLoader.load(
            destination,
            application.secrets,
            File(context.filesDir, "credentials")
        ).getOrThrow()
        val args = arrayListOf("restore", "--json", "--target", outputFileName)
        args.add("--")
        args.add(snapshotId)
        val res = application.restic.execute(credential, ResticCommand(args, true))
        val parsedRes = res.outputLines()
            .filter { it.isNotBlank() }
            .map { parseRestoreMessage(it) }
            .toList()
        // There are three outcomes: success summarizes, a failure with no error object may still
        // summarize, and a failure with an error object throws.
        if (res.isSuccess()) {
            RestoreReport.summarize(outputFileName, parsedRes)
        } else if (res.error() == null) {
            // A failed run still counts when every reported message is tolerated.
            if (parsedRes.isEmpty() || !parsedRes.all { RestoreReport.isTolerated(it) }) {
                // If no messages were parsed, the run counts as failed, so it throws even though
                // nothing was untolerated.
                throw IllegalStateException(res.errorText().toString())
            }
            RestoreReport.summarize(outputFileName, parsedRes)
        } else {
            throw IllegalStateException(res.errorText().toString())
        }
    }
    return translateError(result, id)
}

internal suspend fun loadStats(
    viewModel: ResticViewModel,
    request: SnapshotRequest,
    destinationId: String,
    listState: MutableStateHolder,
    flagState: MutableStateHolder,
    errorState: MutableStateHolder,
    loadingState: MutableStateHolder
) {
    val result = listSnapshotFiles(viewModel, destinationId, request.repo, 5000)
    result.onSuccess {
        listState.value = it.entries
        flagState.value = it.flag
    }
    // Failure writes the message to errorState and also posts it through the view model.
    result.exceptionOrNull()?.let {
        errorState.value = it.message
        viewModel.postMessage(it.message)
    }
    // This runs after both handlers, so loading ends on success and failure alike.
    loadingState.value = false
}
