/*
 * Checks ResticConfigStore against files written under a temporary folder that Robolectric reports
 * as external storage. The plain Application is used, so the app class's own onCreate does not
 * run. Each test writes the files it needs under a ZenlaDex folder, then builds a fresh store and
 * loads it. The tests cover parsing with defaults and clamping, the state when the folder is
 * absent, and a save by one store that a new store reads back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigStoreTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    private File dir;

    @Before
    public void pointStorage() {
        // The store is expected to find its files in ZenlaDex under external storage, so pointing
        // that at the temporary root keeps each test's files apart.
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        dir = new File(storage.getRoot(), "ZenlaDex");
    }

    private void write(String name, String text) throws Exception {
        File file = new File(dir, name);
        // mkdirs creates dir itself and subfolders such as destinations.d on first use; the
        // unreadable-folder test never calls write, so there the folder stays absent.
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
    }

    private ResticConfigStore store() {
        return new ResticConfigStore(RuntimeEnvironment.getApplication());
    }

    @Test
    public void loadsSettingsRepositoriesAndProfilesWithDefaultsAndClamping() throws Exception {
        // log-retention 9999 is expected back as 500, and the unknown color key is kept in extras
        // rather than dropped.
        write("zenladex.conf", "# settings\nrequire-auth = false\nhostname = phone\nlog-retention = 9999\ncolor = blue\n");
        write("destinations.d/nas.conf", "backend = local\nlocation = /mnt/nas\noption = --no-lock\noption = --bogus\n");
        write("destinations.d/cloud.conf", "name = Cloud\nbackend = b2\nlocation = bucket:phone\n"
                + "setting.b2_account_id = id1\nsetting.foo = x\n");
        write("profiles.d/photos.conf", "name = Photos\ndestination = cloud\npath = /sdcard/DCIM\npath =  \n"
                + "schedule = Every 6H\nmin-battery = 150\nkeep-last = 3\nfuture-key = 1\n");
        // docs.conf has no name line, so its name is expected from the file name; the schedule
        // daily 24:00 is expected to give Schedules.NONE, and prune -3 to become 0.
        write("profiles.d/docs.conf", "schedule = daily 24:00\nprune = -3\n");

        DestinationsHolder config = store().loadConfig();

        assertTrue(config.loaded);
        assertFalse(config.settings.requireAuth);
        assertEquals("phone", config.settings.hostname);
        assertEquals(500, config.settings.logRetention);
        assertEquals(List.of(new KeyValue("color", "blue")), config.settings.extras);

        // Index 0 being cloud ties the test to the order in which the store lists destinations;
        // nas is fetched by its id instead.
        Destination cloud = config.destinations.get(0);
        assertEquals("Cloud", cloud.name);
        assertEquals(BackendType.B2, cloud.backend);
        // For a known key the setting. prefix is stripped and the rest upper-cased; setting.foo is
        // not recognized and is kept whole in unrecognized.
        assertEquals("id1", cloud.settings.get("B2_ACCOUNT_ID"));
        assertEquals(List.of("setting.foo"), cloud.unrecognized);
        Destination nas = config.get("nas");
        assertEquals("nas", nas.name);
        assertEquals(List.of("--no-lock"), nas.options);
        assertEquals(List.of("--bogus"), nas.unrecognized);

        // docs also shows the profile defaults: requireUnmetered is true although its file never
        // set it.
        ProfileEntry docs = config.profiles.get(0);
        assertEquals("docs", docs.name);
        assertEquals(Schedules.NONE, docs.schedule);
        assertEquals(Integer.valueOf(0), docs.prune);
        assertTrue(docs.conditions.requireUnmetered);
        ProfileEntry photos = config.profiles.get(1);
        // The blank path line is dropped, min-battery 150 is held to 100, and keep-daily, never
        // set, stays null rather than zero.
        assertEquals(List.of("/sdcard/DCIM"), photos.path);
        assertEquals(new HourlySchedule(6), photos.schedule);
        assertEquals(100, photos.conditions.minBattery);
        assertEquals(Integer.valueOf(3), photos.retention.keepLast);
        assertEquals(null, photos.retention.keepDaily);
        assertEquals(List.of(new KeyValue("future-key", "1")), photos.extra);
    }

    @Test
    public void unreadableFolderIsNoAccess() {
        ResticConfigStore store = store();
        DestinationsHolder config = store.loadConfig();

        // With nothing written the folder does not exist, which the store reports as not loaded;
        // the settings then fall back to requiring auth.
        assertFalse(config.loaded);
        assertTrue(store.configState.getValue().destinations.isEmpty());
        assertTrue(config.settings.requireAuth);
    }

    @Test
    public void savedSettingsAndRepositoryReadBack() throws Exception {
        write("zenladex.conf", "hostname = old\ncolor = blue\n");
        ResticConfigStore store = store();
        ResticSettings loaded = store.loadConfig().settings;

        // The extras from the loaded file are passed through, so the color = blue written earlier
        // must survive the save.
        store.saveConfig(new ResticSettings(false, "tablet", 7, loaded.extras));
        Destination cloud = new Destination("cloud", "Cloud", BackendType.B2, "bucket:tab",
                java.util.Map.of("B2_ACCOUNT_KEY", "k"), new ArrayList<>(List.of("--limit-upload", "500")),
                new ArrayList<>(), new ArrayList<>());
        store.saveDestination(cloud);

        // A new store is used so the comparison sees only what reached disk, not state held by the
        // store that saved.
        DestinationsHolder config = store().loadConfig();
        assertEquals(new ResticSettings(false, "tablet", 7, loaded.extras), config.settings);
        assertEquals(cloud, config.get("cloud"));
    }
}
