/*
 * Runs one coroutine body of BackupContinuation, built with kind 6, through Launcher.launchDefault
 * on an unconfined scope and checks the value its job ends with. The read helper builds the scope,
 * launches the body, asserts that the job finished and returns its state. One test feeds it a
 * written file and the other a file that was never created.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BackupContinuation kind 6, launched the way the app launches its coroutine bodies. */
@RunWith(RobolectricTestRunner.class)
public class BackupContinuationTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Launches kind 6 on an unconfined scope, so it runs at once, and returns what its body returned. */
    private Object read(File file) {
        // Dispatchers.Unconfined starts the body in the calling thread, so a body that never
        // suspends has finished before launchDefault returns, and the completion check needs no
        // waiting.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        Job job = Launcher.launchDefault(scope, null, null, new BackupContinuation(file, null, (byte) 6), 3);
        assertTrue(job.isCompleted());
        return DeferredFactory.state(job);
    }

    @Test
    public void readsTheFileText() throws Exception {
        File file = folder.newFile("home.conf");
        Files.writeString(file.toPath(), "name = Home\npath = /sdcard/DCIM\n");
        assertEquals("name = Home\npath = /sdcard/DCIM\n", read(file));
    }

    @Test
    public void aFileThatCannotBeReadGivesAMessage() {
        Object text = read(new File(folder.getRoot(), "missing.conf"));
        // The message names the file by its name only, not its path, and what follows the colon is
        // not pinned; the returned value is also the assertion message, so a failure shows what
        // came back.
        assertTrue(String.valueOf(text), ((String) text).startsWith("Could not read missing.conf: "));
    }
}
