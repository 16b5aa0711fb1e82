/*
 * Runs the app's repository jobs against a real restic binary on local repositories inside a
 * temporary folder. setUp links /usr/bin/restic into a native library folder, points external
 * storage at the temporary folder, writes two destination files and loads them before it builds
 * the view model. The local destination points at a folder that create will make, and missing
 * points at one that never exists. twoSnapshots sets up the shared state: a repository made by the
 * app and two snapshots taken by calling restic directly. Each test then calls one job and checks
 * its Result, the stored password or the cached listing.
 */
package unnamed

import io.github.zenladex.ZenlaDexApp
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment

/** Jobs 6-12 against real restic on local folders made here. */
@RunWith(RobolectricTestRunner::class)
class RepositoryJobsTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var app: ZenlaDexApp
    private lateinit var vm: ResticViewModel
    private lateinit var repo: File

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as ZenlaDexApp
        // The app runs restic from its native library folder; here that place holds Debian's restic.
        val lib = tmp.newFolder("lib")
        // The link is named librestic.so for the file the app runs from nativeLibraryDir, so these
        // tests need restic installed at /usr/bin.
        Files.createSymbolicLink(File(lib, "librestic.so").toPath(), Paths.get("/usr/bin/restic"))
        app.applicationInfo.nativeLibraryDir = lib.path
        ShadowEnvironment.setExternalStorageDirectory(tmp.newFolder("sdcard").toPath())
        ShadowEnvironment.addExternalDir("sdcard") // the view model asks for all-files access there
        repo = File(tmp.root, "repo")
        conf("local", "name = Phone\nbackend = local\nlocation = ${repo.path}\n")
        conf("missing", "backend = local\nlocation = ${tmp.root}/none\n")
        // The config is loaded before the view model is built, so its config state already holds
        // both destinations when dest looks them up.
        app.configStore.loadConfig()
        vm = ResticViewModel(app)
    }

    private fun conf(id: String, text: String) =
        File(AppStorage.configDir(), "destinations.d/$id.conf").apply { parentFile!!.mkdirs() }.writeText(text)

    /**
     * The !! makes a test fail at once if the id was not loaded.
     */
    private fun dest(id: String) = vm.getConfigState().value[id]!!

    /** Makes the repository through the app and two snapshots with the restic command line. */
    private fun twoSnapshots(): List<SnapshotInfo> = runBlocking {
        // The app's create job, not the command line, makes the repository, so the app holds the
        // password that later jobs use.
        assertEquals("Repository created.", createRepository(dest("local"), PASSWORD, vm, emptyMap()).getOrThrow())
        val src = tmp.newFolder("src")
        File(src, "a.txt").writeText("first")
        backup(src)
        File(src, "b.txt").writeText("second")
        backup(src)
        // true forces a fresh listing from restic, since the two snapshots were made outside the
        // app and no cache would hold them.
        vm.listSnapshots("local", true).getOrThrow()
    }

    private fun backup(dir: File) {
        val p = ProcessBuilder("restic", "-r", repo.path, "backup", "-q", dir.path)
        // RESTIC_CACHE_DIR keeps restic's cache inside the temporary folder, and the password must
        // be PASSWORD or the app's later jobs cannot open the repository.
        p.environment().putAll(mapOf("RESTIC_PASSWORD" to PASSWORD, "RESTIC_CACHE_DIR" to tmp.root.path + "/cache"))
        // Errors are merged into stdout so an unread stderr cannot fill up and block the process;
        // only exit code 0 is checked.
        assertEquals(0, p.redirectErrorStream(true).start().waitFor())
    }

    @Test
    fun createRefusesAShortPasswordThenCreatesAndStoresIt() = runBlocking {
        val refused = createRepository(dest("local"), "short", vm, emptyMap())
        // short has 5 characters, under the 8 the message asks for, and the refusal leaves no
        // repository folder behind.
        assertTrue(refused.exceptionOrNull()!!.message!!.startsWith("Choose a password of at least 8 characters."))
        assertFalse(repo.exists())
        assertEquals("Repository created.", createRepository(dest("local"), PASSWORD, vm, emptyMap()).getOrThrow())
        assertTrue(File(repo, "config").isFile)
        assertTrue(vm.hasPassword("local"))
    }

    @Test
    fun opensAnExistingRepositoryAndExplainsAMissingOne() = runBlocking {
        twoSnapshots()
        assertEquals("Repository opened.", openRepository(dest("local"), PASSWORD, vm, emptyMap()).getOrThrow())
        val missing = openRepository(dest("missing"), PASSWORD, vm, emptyMap()).exceptionOrNull()!!.message!!
        // restic before 0.17 exits with 1 here and 0.17 on with 10; both end in advice to create it.
        assertTrue(missing, missing.startsWith("No repository at that location yet") || "There is no repository at ${tmp.root}/none" in missing)
        // A failed open stores no password for that destination.
        assertFalse(vm.hasPassword("missing"))
    }

    @Test
    fun listsSnapshotsFromTheCacheUntilRefreshed() = runBlocking {
        val snapshots = twoSnapshots()
        assertEquals(2, snapshots.size)
        backup(tmp.newFolder("more"))
        // The third snapshot is missing with refresh false, which shows the cached list is served;
        // refreshing then gives 3.
        assertEquals(snapshots, vm.listSnapshots("local", false).getOrThrow())
        assertEquals(3, vm.listSnapshots("local", true).getOrThrow().size)
    }

    @Test
    fun listsTheFilesOfASnapshotUpToTheCap() = runBlocking {
        val second = twoSnapshots()[1]
        // The listing works by short id here and by full id below; 5000 is far above this
        // snapshot's entry count, so flag stays false.
        val all = listSnapshotFiles(vm, "local", second.shortId, 5000).getOrThrow()
        assertFalse(all.flag)
        assertTrue(all.entries.contains(tmp.root.path + "/src/b.txt"))
        val capped = listSnapshotFiles(vm, "local", second.id, 2).getOrThrow()
        // With a cap of 2 the listing stops at two entries and flag reports the cut; those entries
        // match the first two of the full listing.
        assertTrue(capped.flag)
        assertEquals(all.entries.take(2), capped.entries)
        // The view model keeps the latest listing, which here is the capped one, requested by full
        // id.
        assertEquals(second.id, vm.lastListing!!.snapshotId)
    }

    @Test
    fun forgetNeedsASnapshotId() = runBlocking {
        // The password is put straight into the secrets because no repository is made in this
        // test; " ," holds no snapshot id, so forget is refused with this message.
        app.secrets.prefs.edit().putString("dest/local/password", PASSWORD).commit()
        assertEquals("forget needs at least one snapshot", vm.forgetSnapshot("local", " ,").exceptionOrNull()!!.message)
    }

    @Test
    fun checksAndUnlocks() = runBlocking {
        twoSnapshots()
        assertTrue(vm.checkRepository("local", "").getOrThrow().endsWith("no errors were found"))
        assertTrue(vm.unlockRepository("local", "--remove-all", "").isSuccess)
    }

    @Test
    fun aWrongPasswordGivesTheTranslatedError() = runBlocking {
        twoSnapshots()
        // Overwriting the stored secret makes the next refreshed listing fail on the password, and
        // the message names the destination by its display name Phone, not its id.
        ResticEnv.storeSecret(dest("local"), "not-the-password", app.secrets)
        val message = vm.listSnapshots("local", true).exceptionOrNull()!!.message!!
        assertTrue(message, message.endsWith("The password does not open Phone."))
    }

    private companion object {
        const val PASSWORD = "correct horse"
    }
}
