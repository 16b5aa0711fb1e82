package unnamed

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/** restic's arguments; [quiet] adds `--quiet`, which keeps progress lines out of the output. */
class ResticCommand(@JvmField val args: List<String>, @JvmField val quiet: Boolean)

/**
 * What one restic run gave: its exit code, its standard output (empty when the lines were
 * streamed) and its error text. [error] is the failure to start restic at all, null once it ran.
 */
data class ResticResult(@JvmField val exitCode: Int, @JvmField val output: String, private val stderr: String, private val launchError: Throwable?) {
    /**
     * Needs a started run that exited with 0; any other code fails, including 3, where some files
     * could not be read.
     */
    fun isSuccess(): Boolean = launchError == null && exitCode == 0

    fun error(): Throwable? = launchError

    /** All lines restic printed, standard output first. */
    fun outputLines(): List<String> = (output.lines() + stderr.lines()).filter { it.isNotBlank() }

    /** restic's own message without its "Fatal: " prefix, else the text for the exit code. */
    fun errorText(): CharSequence = launchError?.let { "restic could not be started: ${it.message}" }
        ?: stderr.trim().removePrefix("Fatal: ").ifEmpty { ErrorHints.exitText(exitCode) }
}

/**
 * Runs the restic program [binary] as a child process with a repository's environment. Temporary
 * pack files and restic's cache go under [tempDir], since a phone has no /tmp.
 */
class FileSystem(private val binary: File, private val tempDir: File) {

    suspend fun execute(repository: Repository, command: ResticCommand): ResticResult {
        val output = StringBuilder()
        // The lines were collected into the builder, so they replace the empty output in the
        // result.
        return start(repository, command) { output.append(it).append('\n') }.copy(output = output.toString())
    }

    /** Streams each line of standard output into [channel], then the run's [ResticResult]. */
    suspend fun run(repository: Repository, command: ResticCommand, channel: SendChannel<Any?>) {
        // The channel receives every line first, then the ResticResult as its last element.
        channel.send(start(repository, command) { channel.send(it) })
    }

    suspend fun snapshots(repository: Repository): List<SnapshotInfo> {
        val result = execute(repository, ResticCommand(listOf("snapshots", "--json"), true))
        if (!result.isSuccess()) error(result.errorText())
        // Empty output is read as no snapshots instead of failing as JSON.
        val array = JSONArray(result.output.trim().ifEmpty { "[]" })
        return (0 until array.length()).map { SnapshotInfo.parse(array.getJSONObject(it)) }
    }

    suspend fun check(repository: Repository, option: String): String =
        textOf(execute(repository, ResticCommand(listOf("check", option).filter { it.isNotEmpty() }, false)))

    suspend fun unlock(repository: Repository, option: String, extra: String): String =
        textOf(execute(repository, ResticCommand(listOf("unlock", option, extra).filter { it.isNotEmpty() }, false)))

    private fun textOf(result: ResticResult): String =
        if (result.isSuccess()) result.output.trim().ifEmpty { "Done." } else error(result.errorText())

    private suspend fun start(repository: Repository, command: ResticCommand, onLine: suspend (String) -> Unit): ResticResult =
        withContext(Dispatchers.IO) {
            // The destination's options go right after the command name, before any "--".
            val args = listOf(binary.path) + command.args.take(1) + repository.options +
                listOfNotNull("--quiet".takeIf { command.quiet }) + command.args.drop(1)
            // Example: args [backup, /sdcard] with options [--no-lock] and quiet give "restic
            // backup --no-lock --quiet /sdcard".
            val builder = ProcessBuilder(args)
            // Created before the start because restic writes to TMPDIR.
            tempDir.mkdirs()
            builder.environment().putAll(mapOf("TMPDIR" to tempDir.path, "RESTIC_CACHE_DIR" to File(tempDir, "restic").path))
            // The repository's values are put last, so they override TMPDIR or RESTIC_CACHE_DIR if
            // they use the same names.
            builder.environment().putAll(repository.environment)
            val process = try {
                builder.start()
            } catch (e: IOException) {
                // A start failure gives exit code -1 along with the error, and isSuccess is then
                // false.
                return@withContext ResticResult(-1, "", "", e)
            }
            coroutineScope {
                // A cancelled caller interrupts restic, which then removes its repository lock;
                // a plain kill would leave a lock that blocks later commands until "unlock".
                val stopper = launch(start = CoroutineStart.UNDISPATCHED) {
                    try {
                        awaitCancellation()
                    } finally {
                        // Process.pid() is missing before Android API 37: then plain destroy.
                        if (process.isAlive && runCatching { ProcessBuilder("kill", "-INT", process.pid().toString()).start().waitFor() }.isFailure) process.destroy()
                        // Restic gets ten seconds to finish after the interrupt before it is
                        // killed.
                        if (!process.waitFor(10, TimeUnit.SECONDS)) process.destroyForcibly()
                    }
                }
                val errors = StringBuilder()
                // Standard error is read on its own thread, so a full error pipe cannot stall
                // restic while standard output is being read.
                val errorReader = Thread { process.errorStream.bufferedReader().forEachLine { errors.append(it).append('\n') } }
                errorReader.start()
                process.inputStream.bufferedReader().use { reader ->
                    try {
                        // A null from readLine is the end of output and ends the loop.
                        while (true) onLine(reader.readLine() ?: break)
                    } catch (e: Throwable) {
                        // Interrupt restic first and read its output until it exits: a closed
                        // pipe would end it (SIGPIPE) before it removes its lock.
                        stopper.cancel()
                        reader.forEachLine { }
                        throw e
                    }
                }
                // The join comes after waitFor, so errors holds all of standard error before the
                // result is built.
                val exitCode = process.waitFor()
                errorReader.join()
                // After a normal exit, isAlive is false, so cancelling sends no signal and waitFor
                // returns at once.
                stopper.cancel()
                ResticResult(exitCode, "", errors.toString(), null)
            }
        }
}
