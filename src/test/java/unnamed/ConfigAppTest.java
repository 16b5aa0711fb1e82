package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import io.github.zenladex.ZenlaDexApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The configuration as the app runs it, from ZenlaDexApp.onCreate. */
@RunWith(RobolectricTestRunner.class)
public class ConfigAppTest {
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls 600 times at 50 ms, about 30 seconds. The final assert fails a timeout instead of
        // letting it pass silently.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void editMadeOutsideTheAppIsLoadedAgain() throws Exception {
        ResticConfigStore store = ((ZenlaDexApp) RuntimeEnvironment.getApplication()).getConfigStore();
        // The store reads the folder on its own, so nothing calls loadConfig here. The test passes
        // only if the app notices the edit.
        Files.writeString(new File(AppStorage.configDir(), "profiles.d/music.conf").toPath(), "name = Music\npath = /sdcard/Music\n");

        // The file's creation and its write may be read as two edits: wait for the written one.
        await(() -> store.configState.getValue().profiles.size() == 1 && "Music".equals(store.configState.getValue().profiles.get(0).name));
    }
}
