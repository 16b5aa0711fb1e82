package io.github.zenladex;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the manifest does (ZenlaDexApp, then MainActivity) on the configuration folder
 * named by -Dzenladex.config, with Debian's restic as its restic program, and writes a screenshot
 * of the first screen and a text dump of its views (-Dzenladex.out, default target/):
 * mvn -B -ntp test -Dtest=StartApp -Dzenladex.config=/path/to/ZenlaDex
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        String config = System.getProperty("zenladex.config");
        // Without the property the test is skipped, not failed, so ordinary test runs pass over
        // it.
        Assume.assumeTrue("give the configuration folder with -Dzenladex.config=<folder>", config != null);
        prepare(new File(config));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The condition is always false, so this gives the first screen the full 2 s to load
        // before drawing.
        settle(() -> false, 2000);
        View root = activity.getWindow().getDecorView();
        File out = new File(System.getProperty("zenladex.out", "target"));
        out.mkdirs();
        // The decor view's size comes from the w411dp-h891dp qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "zenladex-screen.png"))) {
            // PNG is lossless, so the quality argument is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        StringBuilder text = new StringBuilder();
        dump(root, "", text);
        Files.writeString(new File(out, "zenladex-views.txt").toPath(), text, StandardCharsets.UTF_8);
        System.out.println("ZenlaDex: " + new File(out, "zenladex-screen.png") + ", " + new File(out, "zenladex-views.txt") + "\n" + text);
    }

    /**
     * Copies a configuration folder (when given) to <external storage>/ZenlaDex, grants all-files
     * access, and links restic (-Dzenladex.restic, default /usr/bin/restic) and its licence where
     * the app looks for them.
     */
    public static void prepare(File config) throws IOException {
        Path target = new File(Environment.getExternalStorageDirectory(), "ZenlaDex").toPath();
        if (config != null) {
            try (Stream<Path> files = Files.walk(config.toPath())) {
                // Files.walk yields a folder before its contents, so directories exist before
                // files are copied into them.
                for (Path from : (Iterable<Path>) files::iterator) {
                    // The relative path goes through toString so it is rebuilt on the target's
                    // file system.
                    Path to = target.resolve(config.toPath().relativize(from).toString());
                    if (Files.isDirectory(from)) Files.createDirectories(to);
                    else Files.copy(from, to, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard"); // where the app asks for all-files access
        android.app.Application app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("external");
        int uid = app.getApplicationInfo().uid;
        // Ties the uid to the package so the app-op granted below applies to this app.
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        // Grants MANAGE_EXTERNAL_STORAGE, so the app sees all-files access as given.
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                uid, app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        android.content.pm.ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        // When unset, <data folder>/lib is used and created below.
        if (info.nativeLibraryDir == null) info.nativeLibraryDir = new File(RuntimeEnvironment.getApplication().getFilesDir().getParentFile(), "lib").getPath();
        File lib = new File(info.nativeLibraryDir);
        lib.mkdirs();
        // The app runs restic as librestic.so from the native library folder, so a link to the
        // system binary is enough.
        link(new File(lib, "librestic.so"), System.getProperty("zenladex.restic", "/usr/bin/restic"));
        link(new File(lib, "LICENSE.restic"), "/usr/share/doc/restic/copyright");
    }

    static void link(File link, String to) throws IOException {
        // Any existing entry is kept, even a broken link (NOFOLLOW_LINKS) or one to another
        // target, so repeated calls do not fail.
        if (!Files.exists(link.toPath(), java.nio.file.LinkOption.NOFOLLOW_LINKS)) Files.createSymbolicLink(link.toPath(), Paths.get(to));
    }

    /** Runs the main thread's queue, letting the app's other threads work, until done() or the time is up. */
    public static void settle(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            // The queue always runs at least once, even with millis 0.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            // The sleep lets the app's background threads and restic progress between runs of the
            // queue.
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        // A last run after the time is up, so work queued during the final sleep still happens.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One line per shown view: its class, its text or description, and whether it takes a click. */
    public static void dump(View v, String indent, StringBuilder out) {
        // A hidden view drops its whole subtree, the same way ScreensTest.find works.
        if (v.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(v.getClass().getSimpleName());
        if (v instanceof TextView) out.append(" \"").append(((TextView) v).getText()).append('"');
        if (v.getContentDescription() != null) out.append(" (").append(v.getContentDescription()).append(')');
        if (v.isClickable()) out.append(" [click]");
        out.append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ", out);
        }
    }
}
