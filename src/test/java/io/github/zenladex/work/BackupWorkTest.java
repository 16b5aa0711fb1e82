/*
 * Runs backups, retention, prune and schedules through the app's own workers against a real restic
 * repository in a temporary folder. setUp points external storage, the restic binary and the
 * config folder into that folder. It creates the repository, writes one profile for the "photos"
 * folder and stores the password. Tests then queue work through ScreenJobs, ResticViewModel or
 * BackupScheduler and poll WorkManager by tag until the work finishes. Results are checked through
 * restic's own output, the run logs and the posted notifications.
 */
package io.github.zenladex.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import io.github.zenladex.MainActivity;
import io.github.zenladex.ZenlaDexApp;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.BackupTask;
import unnamed.ResticViewModel;
import unnamed.ScreenJobs;

/** Backups, retention, prune and schedules through the app's workers, with real restic on local folders. */
@RunWith(RobolectricTestRunner.class)
public class BackupWorkTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ZenlaDexApp app;
    private File repo;
    private File config;

    @Before
    public void setUp() throws Exception {
        app = (ZenlaDexApp) RuntimeEnvironment.getApplication();
        // With external storage at the temporary root, tmp/ZenlaDex is the folder the app reads.
        ShadowEnvironment.setExternalStorageDirectory(tmp.getRoot().toPath());
        ShadowEnvironment.addExternalDir("sdcard"); // the view model asks for all-files access there
        File lib = tmp.newFolder("lib");
        // The app runs restic as librestic.so from the native library folder, so a link to the
        // installed binary stands in for it.
        Files.createSymbolicLink(new File(lib, "librestic.so").toPath(), Paths.get("/usr/bin/restic"));
        app.getApplicationInfo().nativeLibraryDir = lib.getPath();
        repo = new File(tmp.getRoot(), "repo");
        // The repository must exist before any profile that points at it is run.
        restic("init");
        File source = tmp.newFolder("photos");
        Files.writeString(new File(source, "a.txt").toPath(), "first");
        config = new File(tmp.getRoot(), "ZenlaDex");
        // Runs are logged under log/ in this folder. Each backup adds one file there.
        write("zenladex.conf", "require-auth = false\nhostname = testhost\nlog-retention = 5\n");
        write("destinations.d/local.conf", "name = Local\nbackend = local\nlocation = " + repo + "\n");
        // keep-last = 1 is why a second backup leaves a single snapshot.
        write("profiles.d/photos.conf", "name = Photos\ndestination = local\npath = " + source + "\ntag = phone\nkeep-last = 1\n");
        // The key "dest/local/password" matches the id "local" from local.conf.
        app.getSecrets().prefs.edit().putString("dest/local/password", "secret-pw").commit();
        // The files above are read only after they are all written.
        app.getConfigStore().loadConfig();
    }

    @Test
    public void backupMakesTaggedSnapshotRunLogAndResultNotification() throws Exception {
        assertEquals(WorkInfo.State.SUCCEEDED, backUpNow());
        JSONArray snapshots = snapshots();
        assertEquals(1, snapshots.length());
        assertEquals("testhost", snapshots.getJSONObject(0).getString("hostname"));
        // The profile's own tag comes first, then the profile name.
        assertEquals("[\"phone\",\"Photos\"]", snapshots.getJSONObject(0).getJSONArray("tags").toString());
        File[] logs = new File(config, "log").listFiles();
        assertEquals(1, logs.length);
        // The log line names the snapshot that restic reports.
        assertTrue(Files.readString(logs[0].toPath()).contains("done: snapshot " + snapshots.getJSONObject(0).getString("short_id")));
        assertEquals(List.of("Backup of Photos done"), notificationTitles());
    }

    @Test
    public void secondRunKeepsOnlyTheLastSnapshot() throws Exception {
        backUpNow();
        assertEquals(WorkInfo.State.SUCCEEDED, backUpNow());
        assertEquals(1, snapshots().length());
        // Each run writes its own log file.
        assertEquals(2, new File(config, "log").listFiles().length);
    }

    @Test
    public void wrongPasswordFailsWithNotification() throws Exception {
        // Overrides the stored password, so restic cannot open the repository.
        app.getSecrets().prefs.edit().putString("dest/local/password", "not-the-pw").commit();
        assertEquals(WorkInfo.State.FAILED, backUpNow());
        assertEquals(List.of("Backup of Photos failed"), notificationTitles());
        Notification failed = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // The failure text names the repository, Local.
        assertTrue(failed.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("The password does not open Local."));
        assertEquals(0, snapshots().length());
    }

    @Test
    public void stoppedBackupLeavesNoRepositoryLock() throws Exception {
        // 300 blocks of 1 MiB of random data, so the backup is still running when it is stopped.
        byte[] block = new byte[1 << 20];
        try (OutputStream out = Files.newOutputStream(new File(tmp.getRoot(), "photos/big.bin").toPath())) {
            for (int i = 0; i < 300; i++) {
                new Random().nextBytes(block);
                out.write(block);
            }
        }
        ResticViewModel vm = new ResticViewModel(app);
        ScreenJobs.startBackup(vm, "photos");
        // Waits up to 10 s (500 × 20 ms) until the backup reports some progress.
        for (int i = 0; i < 500 && !reportsProgress(); i++) {
            Thread.sleep(20);
        }
        ScreenJobs.stopBackup(vm, "photos");
        assertEquals(List.of(WorkInfo.State.CANCELLED), awaitFinished("backup-photos"));
        // Polls for up to 30 s until the worker drops its progress entry.
        for (int i = 0; i < 300 && BackupWorker.progress.getValue().containsKey("photos"); i++) {
            Thread.sleep(100); // the worker ends once restic has
        }
        // No output means no lock is left in the repository.
        assertEquals("", restic("list", "locks"));
    }

    @Test
    public void pruneQueuedTwiceRunsOnce() throws Exception {
        ResticViewModel vm = new ResticViewModel(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        for (int i = 0; i < 2; i++) {
            // The same prune is queued twice in a row.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> vm.pruneRepository(activity, "local", cont));
        }
        // Only one work item carries the tag, so the second request added no new run.
        assertEquals(List.of(WorkInfo.State.SUCCEEDED), awaitFinished(ResticViewModel.WORK_TAG));
        assertEquals(List.of("Prune of Local done"), notificationTitles());
    }

    @Test
    public void hourlyProfileRunsWhenDueAndItsConditionHolds() throws Exception {
        write("profiles.d/photos.conf", Files.readString(new File(config, "profiles.d/photos.conf").toPath())
                + "schedule = every 1h\nrequire-charging = true\nrequire-unmetered = false\n");
        BackupScheduler.schedule(app, app.getConfigStore().loadConfig());
        // Exactly one work item is queued under the scheduled-backup tag.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag("scheduled-backup").get().size());
        // Moves the main looper's clock past the hour; the sleep gives the worker threads time to
        // act.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
        Thread.sleep(1500);
        // The charging condition does not hold yet, so no backup has run.
        assertEquals(0, snapshots().length());
        shadowOf(app.getSystemService(BatteryManager.class)).setIsCharging(true);
        // After charging starts, the clock moves one minute at a time, for up to 60 steps, until a
        // run is logged.
        for (int i = 0; i < 60 && !runLogged(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            Thread.sleep(500);
        }
        assertEquals(1, snapshots().length());
    }

    @Test
    public void dailyScheduleIsQueuedAndCancelledWhenTheProfileTurnsManual() throws Exception {
        String profile = Files.readString(new File(config, "profiles.d/photos.conf").toPath());
        write("profiles.d/photos.conf", profile + "schedule = daily 3:00\n");
        BackupScheduler.schedule(app, app.getConfigStore().loadConfig());
        // A daily schedule queues one work item.
        assertEquals(List.of(WorkInfo.State.ENQUEUED), scheduledStates());
        write("profiles.d/photos.conf", profile);
        BackupScheduler.schedule(app, app.getConfigStore().loadConfig());
        // Writing the profile back without a schedule cancels the queued work.
        assertEquals(List.of(WorkInfo.State.CANCELLED), scheduledStates());
    }

    private static boolean reportsProgress() {
        BackupTask task = BackupWorker.progress.getValue().get("photos");
        // fraction may be null before restic reports any progress.
        return task != null && task.fraction != null && task.fraction > 0;
    }

    private List<WorkInfo.State> scheduledStates() throws Exception {
        return WorkManager.getInstance(app).getWorkInfosByTag("scheduled-backup").get().stream().map(WorkInfo::getState).toList();
    }

    private WorkInfo.State backUpNow() throws Exception {
        ScreenJobs.startBackup(new ResticViewModel(app), "photos");
        List<WorkInfo.State> states = awaitFinished("backup-photos");
        // The last state in the list is returned.
        return states.get(states.size() - 1);
    }

    private List<WorkInfo.State> awaitFinished(String tag) throws Exception {
        // Polls for up to 60 s (600 × 100 ms). All work under the tag must be finished, and an
        // empty list does not count.
        for (int i = 0; i < 600; i++) {
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosByTag(tag).get();
            if (!infos.isEmpty() && infos.stream().allMatch(info -> info.getState().isFinished())) {
                return infos.stream().map(WorkInfo::getState).toList();
            }
            Thread.sleep(100);
        }
        fail("work tagged " + tag + " did not finish");
        // fail always throws, so this line is never reached; Java still needs a return value here.
        return null;
    }

    private boolean runLogged() throws Exception {
        File[] logs = new File(config, "log").listFiles();
        // The log folder is null until the first run creates it.
        for (File log : logs == null ? new File[0] : logs) {
            if (Files.readString(log.toPath()).contains("done:")) {
                return true;
            }
        }
        return false;
    }

    private List<String> notificationTitles() {
        List<String> titles = new ArrayList<>();
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            titles.add(n.extras.getString(Notification.EXTRA_TITLE));
        }
        return titles;
    }

    private void write(String name, String text) throws Exception {
        File file = new File(config, name);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
    }

    private JSONArray snapshots() throws Exception {
        return new JSONArray(restic("snapshots", "--json"));
    }

    private String restic(String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of("restic", "-r", repo.getPath()));
        command.addAll(Arrays.asList(args));
        // stderr is kept apart, so the output parses as JSON.
        ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(false);
        builder.environment().put("RESTIC_PASSWORD", "secret-pw");
        builder.environment().put("RESTIC_CACHE_DIR", new File(tmp.getRoot(), "cache").getPath());
        Process process = builder.start();
        String out = new String(process.getInputStream().readAllBytes());
        // Any exit code other than 0 fails the test.
        assertEquals(0, process.waitFor());
        return out;
    }
}
