package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.github.zenladex.MainActivity;
import io.github.zenladex.ZenlaDexApp;

import android.app.AppOpsManager;

import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Confirmation by the repository's password (no biometrics are enrolled) and storage access. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    private File settings;
    private MainActivity activity;
    private ResticViewModel viewModel;
    private ZenlaDexApp app;

    @Before
    public void pointStorage() {
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        ShadowEnvironment.addExternalDir("sdcard");
        settings = new File(storage.getRoot(), "ZenlaDex/zenladex.conf");
    }

    private void start(String settingsText) throws Exception {
        if (settingsText != null) {
            settings.getParentFile().mkdirs();
            Files.writeString(settings.toPath(), settingsText);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // viewModelLazy$delegate is the activity's lazy view-model property read directly, so the
        // test uses the same instance the activity holds.
        viewModel = (ResticViewModel) activity.viewModelLazy$delegate.getValue();
        app = (ZenlaDexApp) activity.getApplication();
        // The load is done explicitly so the settings file just written is in the store before the
        // first confirmation.
        app.getConfigStore().loadConfig();
        // commit, unlike apply, writes synchronously, so the password under dest/nas/password is
        // in place before the first prompt checks it.
        app.getSecrets().prefs.edit().putString("dest/nas/password", "s3cret").commit();
    }

    /** Runs a suspend call in the test's thread until it first suspends. */
    private static Deferred<Object> call(Function2<CoroutineScope, Continuation<? super Object>, Object> block) {
        // The unconfined dispatcher with CoroutineStart.DEFAULT runs the block at once in the
        // caller's thread; GlobalScope ties the Deferred to no job of the test, so an unanswered
        // prompt just leaves it incomplete.
        return BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, block);
    }

    private Deferred<Object> confirm() {
        return call((scope, c) -> viewModel.confirmRepository(activity, "nas", "Open repository settings", "Confirm it is you.", c));
    }

    @Test
    public void confirmationChecksTheRepositoryPasswordAndLastsTheSession() throws Exception {
        start("require-auth = true\n");
        Deferred<Object> first = confirm();
        PasswordPrompt prompt = viewModel.getAuthLockState().getValue();
        assertNotNull(prompt);
        // A wrong password returns false and leaves the prompt up, so the first call is still
        // suspended.
        assertFalse(prompt.submit("wrong"));
        assertFalse(first.isCompleted());
        assertTrue(prompt.submit("s3cret"));
        assertEquals(true, first.getCompleted());
        assertNull(viewModel.getAuthLockState().getValue());

        // A second confirmation completes at once without a prompt, since the session was already
        // confirmed.
        assertEquals(true, confirm().getCompleted());
        assertNull(viewModel.getAuthLockState().getValue());

        // Turning the requirement on again is expected to end the session, so the next
        // confirmation prompts again, and cancelling that prompt resumes it with false.
        call((scope, c) -> viewModel.setAuthRequired(activity, true, c));
        Deferred<Object> again = confirm();
        viewModel.getAuthLockState().getValue().cancel();
        assertEquals(false, again.getCompleted());
    }

    @Test
    public void turningTheRequirementOffAsksFirstThenSavesIt() throws Exception {
        start("require-auth = true\n");
        Deferred<Object> off = call((scope, c) -> viewModel.setAuthRequired(activity, false, c));
        // Turning auth off must itself be confirmed first, so the call is still waiting on the
        // prompt here.
        assertFalse(off.isCompleted());
        assertTrue(viewModel.getAuthLockState().getValue().submit("s3cret"));
        assertTrue(off.isCompleted());
        // The save may land after the call completes, so the file is polled up to 100 times at 50
        // ms, about five seconds.
        for (int i = 0; i < 100 && app.getConfigStore().loadConfig().settings.requireAuth; i++) {
            Thread.sleep(50);
        }
        assertFalse(app.getConfigStore().loadConfig().settings.requireAuth);
        assertFalse(viewModel.isAuthRequired());
        // The setting is written out explicitly, so the file still names require-auth after it is
        // turned off.
        assertTrue(Files.readString(settings.toPath()).contains("require-auth"));
    }

    private static void allFilesAccess(int mode) {
        ZenlaDexApp app = (ZenlaDexApp) RuntimeEnvironment.getApplication();
        // OPSTR_MANAGE_EXTERNAL_STORAGE is the app-op behind all-files access; setting its mode
        // for this uid and package grants or denies that access.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void storageAccessReloadsTheConfigurationOnceGranted() throws Exception {
        // Access is denied before start, so the first load finds no access and reports not loaded.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        start(null);
        assertFalse(app.getConfigStore().loadConfig().loaded);
        // The test calls refreshStorageAccess after each setMode so that the view model reads the
        // app-op's current mode.
        viewModel.refreshStorageAccess();
        assertFalse(viewModel.getStorageAccessGrantedState().getValue());

        settings.getParentFile().mkdirs();
        Files.writeString(settings.toPath(), "hostname = phone\n");
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        viewModel.refreshStorageAccess();
        assertTrue(viewModel.getStorageAccessGrantedState().getValue());
        // The store's state is polled until it is loaded, then it must show the hostname from the
        // file that was written while access was denied.
        for (int i = 0; i < 100 && !app.getConfigStore().state.getValue().loaded; i++) {
            Thread.sleep(50);
        }
        assertEquals("phone", app.getConfigStore().state.getValue().settings.hostname);
    }
}
