package io.github.zenladex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The screens, reached from the first screen as a user would, doing their main action. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ScreensTest {
    File config;
    View root;

    @Before
    public void start() throws Exception {
        config = new File(Environment.getExternalStorageDirectory(), "ZenlaDex");
        new File(config, "profiles.d").mkdirs();
        Files.writeString(new File(config, "profiles.d/home.conf").toPath(), "name = Home\npath = /sdcard/DCIM\n");
        StartApp.prepare(null);
        root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        StartApp.settle(() -> find(root, "Home") != null, 5000);
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) || text.equals(v.getContentDescription())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    void click(String text) throws InterruptedException {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        StartApp.settle(() -> false, 200);
    }

    /** Types into the field labelled label. */
    void type(String label, String text) throws InterruptedException {
        ViewGroup field = (ViewGroup) find(root, label).getParent();
        for (int i = 0; i < field.getChildCount(); i++) if (field.getChildAt(i) instanceof EditText) ((EditText) field.getChildAt(i)).setText(text);
        StartApp.settle(() -> false, 100);
    }

    String read(String path) throws Exception {
        File file = new File(config, path);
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
    public void savingTheHostnameWritesTheSettingsFile() throws Exception {
        click("Settings");
        type("Hostname", "garden-phone");
        click("Save hostname");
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
        StartApp.settle(() -> new File(config, "profiles.d/photos-and-media.conf").exists() && find(root, "Photos and media") != null, 5000);
        String profile = read("profiles.d/photos-and-media.conf");
        assertTrue(profile, profile.contains("name = Photos and media") && profile.contains("/DCIM"));
        assertNotNull(find(root, "Photos and media"));
    }

    @Test
    public void addingARepositoryCreatesItWithResticAndListsIt() throws Exception {
        File folder = new File(Files.createTempDirectory("repo").toFile(), "garden");
        click("Repositories");
        click("Add a repository");
        type("Name", "Garden");
        type("Location", folder.getPath());
        type("Repository password", "correct horse battery");
        click("Save");
        StartApp.settle(() -> find(root, "Repository created.") != null && find(root, "Garden") != null, 30000);
        assertNotNull(find(root, "Repository created."));
        assertTrue(new File(folder, "config").exists());
        assertTrue(read("destinations.d/garden.conf").contains("location = " + folder.getPath()));
        assertNotNull(find(root, "Garden"));
    }
}
