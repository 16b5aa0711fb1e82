/*
 * Lists the files in one restic snapshot. The ls output streams through a buffered channelFlow on
 * the IO dispatcher into ListingCollector, which fills the shared list and the reference cells for
 * the failure flag, error text and exit code. Afterwards the exit code is checked, the listing is
 * cached on the owner under its snapshot id, and any thrown error goes through translateError.
 */
package unnamed

import io.github.zenladex.ZenlaDexApp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

    suspend fun listSnapshotFiles(owner: ResticViewModel, repositoryId: String, snapshotId: String, maxEntries: Short): Result<FileListing> {
        val finalResult = runCatching {
            val repository = owner.loadCredentials(repositoryId)
            val collectedFiles = ArrayList<Any?>()
            val failed = Ref.BooleanRef()
            val summaryTotal = Ref.ObjectRef<Int?>()
            val errorMessage = Ref.ObjectRef<String?>()

            try {
                val restic = (owner.app as ZenlaDexApp).getRestic()
                // The "--" stops a snapshot id that starts with a dash from being read as an
                // option.
                val command = ResticCommand(arrayListOf("ls", "--json", "--", snapshotId), true)
                channelFlow { restic.run(repository, command, this) }
                    .buffer(256)
                    .flowOn(Dispatchers.IO)
                    .collect(ListingCollector(collectedFiles, maxEntries, failed, errorMessage, summaryTotal))
            } catch (db: CollectionStoppedException) {}

            val finalExit = summaryTotal.element
            val finalError = errorMessage.element

            // Exit codes 0 and 3 still produce a usable listing.
            if (!failed.element && finalExit != null) {
                // For example, exit 1 with no message fails with ErrorHints.exitText(1), while
                // exit 3 keeps the listing.
                if (finalExit != 3 && finalExit != 0) {
                    error(finalError ?: ErrorHints.exitText(finalExit))
                }
            }

            val list = FileListing(collectedFiles, failed.element)
            owner.lastListing = CachedListing(snapshotId, list)
            list
        }
        return owner.translateError(finalResult, repositoryId)
    }
