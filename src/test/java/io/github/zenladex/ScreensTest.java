/*
 * Starts the app on a config folder that holds one "Home" profile. Each test then taps and types
 * through the real views, as a user would. Clicks and typing are each followed by a short settle,
 * so Compose can recompose before the next lookup. The tests check the result on the screen and,
 * where a screen saves data, in the files under the config folder or in a repository that restic
 * itself reads.
 */
package io.github.zenladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.app.Notification;
import android.app.NotificationManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ResticViewModel;
import unnamed.SnapshotInfo;

/** The screens, reached from the first screen as a user would, doing their main action. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ScreensTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    File config;
    View root;
    MainActivity activity;

    @Before
    public void start() throws Exception {
        // This is the folder the app reads its configuration from. Tests read the files it writes
        // back from here.
        config = new File(Environment.getExternalStorageDirectory(), "ZenlaDex");
        new File(config, "profiles.d").mkdirs();
        Files.writeString(new File(config, "profiles.d/home.conf").toPath(), "name = Home\npath = /sdcard/DCIM\n");
        // With null nothing is copied. The call only grants storage access and links restic, so
        // the app sees just the profile written above.
        StartApp.prepare(null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
        // Waits up to 5 s for the first screen to list the Home profile.
        StartApp.settle(() -> find(root, "Home") != null, 5000);
    }

    static View find(View v, String text) {
        return find(v, text::equals);
    }

    /** The first shown view whose text or description matches. */
    static View find(View v, Predicate<String> match) {
        // Any view that is not VISIBLE is skipped together with its whole subtree, so hidden text
        // is never matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && match.test(((TextView) v).getText().toString())
                || v.getContentDescription() != null && match.test(v.getContentDescription().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The first match in depth-first order is the one clicked.
     */
    void click(String text) throws InterruptedException {
        click(find(root, text), text);
    }

    /**
     * The matched label is often not clickable itself, so this walks up to the nearest clickable
     * ancestor.
     */
    void click(View v, String what) throws InterruptedException {
        assertNotNull(what, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // The condition is always false, so this always runs the full 200 ms, giving the UI time
        // to recompose.
        StartApp.settle(() -> false, 200);
    }

    /** Types into the field labelled label. */
    void type(String label, String text) throws InterruptedException {
        // The EditText is expected to be a sibling of the label, under the same parent.
        ViewGroup field = (ViewGroup) find(root, label).getParent();
        for (int i = 0; i < field.getChildCount(); i++) if (field.getChildAt(i) instanceof EditText) ((EditText) field.getChildAt(i)).setText(text);
        StartApp.settle(() -> false, 100);
    }

    String read(String path) throws Exception {
        File file = new File(config, path);
        // A file that is missing reads as "", so contains checks on it just fail.
        return file.exists() ? Files.readString(file.toPath()) : "";
    }

    @Test
    public void tabsOpenTheirScreensAndTheBackArrowGoesBack() throws Exception {
        click("Repositories");
        assertNotNull(find(root, "No repositories yet"));
        click("Add a repository");
        assertNotNull(find(root, "Repository password"));
        click("Back");
        assertNull(find(root, "Repository password"));
        assertNotNull(find(root, "No repositories yet"));
        click("Settings");
        assertNotNull(find(root, "restic licence"));
        click("Profiles");
        assertNotNull(find(root, "Home"));
    }

    @Test
    public void removingTheLastProfileOutsideTheAppShowsTheEmptyState() throws Exception {
        // The file is deleted behind the app's back. The screen has to notice the change by
        // itself.
        Files.delete(new File(config, "profiles.d/home.conf").toPath());
        StartApp.settle(() -> find(root, "No backup profiles yet") != null, 5000);
        assertNull(find(root, "Home"));
        click("Create a profile");
        assertNotNull(find(root, "Photos and media"));
    }

    @Test
    public void savingTheHostnameWritesTheSettingsFile() throws Exception {
        click("Settings");
        type("Hostname", "garden-phone");
        click("Save hostname");
        // Saving happens off the main thread, so this polls the file for up to 5 s.
        StartApp.settle(() -> {
            try {
                return read("zenladex.conf").contains("garden-phone");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 5000);
        assertTrue(read("zenladex.conf").contains("hostname = garden-phone"));
    }

    @Test
    public void savingANewProfileWritesItsFile() throws Exception {
        click("New backup profile");
        click("Photos and media");
        click("Save");
        // Waits for both the file and the refreshed list. The file name is the profile name in
        // lower case, with spaces turned into dashes.
        StartApp.settle(() -> new File(config, "profiles.d/photos-and-media.conf").exists() && find(root, "Photos and media") != null, 5000);
        String profile = read("profiles.d/photos-and-media.conf");
        assertTrue(profile, profile.contains("name = Photos and media") && profile.contains("/DCIM"));
        assertNotNull(find(root, "Photos and media"));
    }

    @Test
    public void addingARepositoryCreatesItWithResticAndListsIt() throws Exception {
        // The folder "garden" does not exist yet; creating the repository has to make it.
        File folder = new File(Files.createTempDirectory("repo").toFile(), "garden");
        click("Repositories");
        click("Add a repository");
        type("Name", "Garden");
        type("Location", folder.getPath());
        type("Repository password", "correct horse battery");
        click("Save");
        StartApp.settle(() -> find(root, "Repository created.") != null && find(root, "Garden") != null, 30000);
        assertNotNull(find(root, "Repository created."));
        // restic writes a config file at the root of every repository it initialises.
        assertTrue(new File(folder, "config").exists());
        assertTrue(read("destinations.d/garden.conf").contains("location = " + folder.getPath()));
        assertNotNull(find(root, "Garden"));
    }

    static final String PASSWORD = "correct horse battery";

    /** restic's output for repository repo; it must succeed. */
    String restic(File repo, String... args) throws Exception {
        // -q keeps progress lines out of the output that callers search.
        List<String> command = new java.util.ArrayList<>(List.of("restic", "-r", repo.getPath(), "-q"));
        command.addAll(List.of(args));
        ProcessBuilder p = new ProcessBuilder(command).redirectErrorStream(true);
        p.environment().put("RESTIC_PASSWORD", PASSWORD);
        // The cache lives in the temporary folder, so no test writes to the user's own cache.
        p.environment().put("RESTIC_CACHE_DIR", tmp.getRoot() + "/cache");
        Process process = p.start();
        String out = new String(process.getInputStream().readAllBytes());
        // A non-zero exit code fails the test, with restic's output as the message.
        assertEquals(out, 0, process.waitFor());
        return out;
    }

    /**
     * Repository Garden, made with restic, its password kept by the app: a snapshot of src with
     * a.txt, then one with b.txt too. Opens its snapshot screen and returns the snapshots.
     */
    List<SnapshotInfo> gardenSnapshots() throws Exception {
        File repo = tmp.newFolder("garden"), src = tmp.newFolder("src");
        restic(repo, "init");
        Files.writeString(new File(src, "a.txt").toPath(), "first");
        restic(repo, "backup", src.getPath());
        Files.writeString(new File(src, "b.txt").toPath(), "second");
        restic(repo, "backup", src.getPath());
        ((ZenlaDexApp) RuntimeEnvironment.getApplication()).getSecrets().prefs.edit().putString("dest/garden/password", PASSWORD).commit();
        new File(config, "destinations.d").mkdirs();
        Files.writeString(new File(config, "destinations.d/garden.conf").toPath(), "name = Garden\nbackend = local\nlocation = " + repo + "\n");
        click("Repositories");
        StartApp.settle(() -> find(root, "Garden") != null, 5000);
        click("Browse snapshots");
        ResticViewModel vm = (ResticViewModel) activity.viewModelLazy$delegate.getValue();
        // Waits up to 30 s until the view model has cached the snapshots and the row of the second
        // one is shown, so both rows are present before the test goes on.
        StartApp.settle(() -> vm.snapshotCache.containsKey("garden") && find(root, t -> t.startsWith(vm.snapshotCache.get("garden").get(1).getShortId())) != null, 30000);
        return vm.snapshotCache.get("garden");
    }

    void open(SnapshotInfo snapshot) throws InterruptedException {
        // Snapshot rows start with the short id followed by ", ". The plain id on its own would
        // also match other text.
        click(find(root, t -> t.startsWith(snapshot.getShortId() + ", ")), snapshot.getShortId());
    }

    /** Waits for a view whose text matches, and asserts it showed. */
    void await(Predicate<String> match, String what) throws InterruptedException {
        StartApp.settle(() -> find(root, match) != null, 30000);
        assertNotNull(what, find(root, match));
    }

    /** Answers the password dialog: a wrong password shows its error, the right one goes on. */
    void confirmWithPassword() throws InterruptedException {
        type("Repository password", "not it");
        click("Unlock");
        // A wrong password must leave the dialog open with its error showing.
        assertNotNull(find(root, "That is not the password for this repository."));
        type("Repository password", PASSWORD);
        click("Unlock");
        // The dialog is gone once the right password is accepted.
        assertNull(find(root, "Repository password"));
    }

    @Test
    public void theSnapshotScreenListsFilesAndComparesSnapshots() throws Exception {
        List<SnapshotInfo> snapshots = gardenSnapshots();
        open(snapshots.get(1));
        click("List files");
        await(t -> t.endsWith("/src/b.txt"), "b.txt listed");
        assertNotNull(find(root, t -> t.endsWith("/src/a.txt")));
        click("Close");
        // The older snapshot is picked as the one to compare against.
        click(snapshots.get(0).getShortId());
        click("Compare");
        // Compared with the first snapshot, only b.txt is new, shown with a leading "+".
        await(t -> t.startsWith("+") && t.endsWith("/src/b.txt"), "b.txt added since the first snapshot");
        // a.txt is the same in both snapshots, so it is not listed.
        assertNull(find(root, t -> t.endsWith("/src/a.txt")));
    }

    @Test
    public void forgettingASnapshotAsksForThePasswordFirst() throws Exception {
        List<SnapshotInfo> snapshots = gardenSnapshots();
        open(snapshots.get(0));
        // The second click answers the prompt that the first one opens.
        click("Forget");
        click("Forget");
        confirmWithPassword();
        await("Snapshot forgotten. Prune the repository to reclaim the space."::equals, "forgotten");
        // restic itself is asked which snapshots remain, so the check does not depend on what the
        // app shows.
        String left = restic(tmp.getRoot().toPath().resolve("garden").toFile(), "snapshots");
        assertFalse(left, left.contains(snapshots.get(0).getShortId()));
        assertTrue(left, left.contains(snapshots.get(1).getShortId()));
    }

    @Test
    public void restoringASnapshotWritesItIntoANewFolder() throws Exception {
        SnapshotInfo first = gardenSnapshots().get(0);
        open(first);
        click("Restore");
        click("Restore");
        confirmWithPassword();
        await(t -> t.startsWith("Restored to "), "restored");
        // The restore goes to Restored/<first 8 characters of the snapshot id> followed by the
        // source's absolute path. For example, a root of /tmp/j1 gives Restored/<8
        // chars>/tmp/j1/src.
        File restored = new File(Environment.getExternalStorageDirectory(), "Restored/" + first.getId().substring(0, 8) + tmp.getRoot() + "/src");
        assertEquals("first", Files.readString(new File(restored, "a.txt").toPath()));
        // The first snapshot was taken before b.txt existed.
        assertFalse(new File(restored, "b.txt").exists());
    }

    @Test
    public void pruneNowQueuesAPruneThatRuns() throws Exception {
        gardenSnapshots();
        // Goes back from the snapshot screen to the repository list, where the card's "More"
        // button is.
        click("Back");
        click("More");
        click("Prune now");
        click("Prune now");
        confirmWithPassword();
        await("Prune queued"::equals, "queued");
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Predicate<Notification> done = n -> "Prune of Garden done".equals(n.extras.getString(Notification.EXTRA_TITLE));
        // The prune runs as background work, so this waits up to 30 s for its result notification.
        StartApp.settle(() -> org.robolectric.Shadows.shadowOf(notifications).getAllNotifications().stream().anyMatch(done), 30000);
        assertTrue(org.robolectric.Shadows.shadowOf(notifications).getAllNotifications().stream().anyMatch(done));
    }
}
