/*
 * Composes the app's root scaffold. Each composition reads the view model from the activity,
 * reuses one remembered NavigationHandler and its stack, and collects four view-model states. It
 * builds the scaffold from three lambdas: the first holds the access card, busy line and password
 * dialog, the second the navigation bar, the third the snackbar. A holder also receives the stack,
 * view model, activity and handler.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import io.github.zenladex.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The activity's content (tag 0): the screen on top of the navigation stack between the
 * navigation bar and the app's overlays. While storage access is missing it asks for it, and
 * checks again whenever the activity resumes; the password dialog follows authLockState, the
 * snackbar messageState, the busy line backupLockState.
 */
public final class MainContent implements TwoArgLambda {
    public final MainActivity activity;
    public final byte tag;

    public MainContent(MainActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ResticViewModel vm = (ResticViewModel) activity.viewModelLazy$delegate.getValue();
        // rememberedValue returns the empty marker only on the first composition at this spot. The
        // handler stored then, starting with BackupDestination, is reused afterwards, so
        // recomposition keeps the navigation stack.
        Object slot = c.rememberedValue();
        if (slot == ComposerCompanion.empty) {
            slot = new NavigationHandler(new NavigationState(new BackupDestination()));
            c.updateRememberedValue(slot);
        }
        NavigationHandler navigate = (NavigationHandler) slot;
        NavigationState nav = navigate.state;
        // repeatOnLifecycle(RESUMED) { refreshStorageAccess() }: ResticCoroutine kind 3.
        Effects.launchedEffect(activity, vm, (Function2) (scope, cont) -> ((Function2) new ResticCoroutine(activity.getLifecycle(),
                LifecycleState.RESUMED, scope, (Function2) (s, k) -> {
                    vm.refreshStorageAccess();
                    return Unit.INSTANCE;
                }, (byte) 3)).invoke(scope, cont), c);
        Publisher access = Effects.collectAsState(vm.getStorageAccessGrantedState(), c);
        Publisher auth = Effects.collectAsState(vm.getAuthLockState(), c);
        Publisher busy = Effects.collectAsState(vm.getBackupLockState(), c);
        Publisher message = Effects.collectAsState(vm.getMessageState(), c);
        // Keyed on the current message, so a new message starts a new dismiss job.
        Effects.launchedEffect(message.getValue(), null, ScreenJobs.dismissLater(vm, (String) message.getValue()), c);
        Material.scaffold(SizeModifiers.fillMaxSize, (TwoArgLambda) (cc, ch) -> {
            Composer c2 = (Composer) cc;
            // Each optional part sits in its own replaceable group, keyed 1 when shown and 2 when
            // hidden, and each start is paired with end(false). Dropping a pair would misalign the
            // slots of the later parts.
            c2.startReplaceableGroup((Boolean) access.getValue() ? 1 : 2);
            if (!(Boolean) access.getValue()) {
                ItemCards.card(null, (TriFunction) (s, c3, ch3) -> {
                    Labels.caption("ZenlaDex reads its configuration and your folders from shared storage.", null, (Composer) c3, 0);
                    ItemCards.button(this::askForAccess, true, new ActionLambda((byte) 11), (Composer) c3);
                    return Unit.INSTANCE;
                }, null, true, null, null, null, null, c2, 48);
            }
            c2.end(false);
            // A non-null busy label shows the caption and a progress bar; null shows neither.
            String label = (String) busy.getValue();
            c2.startReplaceableGroup(label != null ? 1 : 2);
            if (label != null) {
                Labels.caption(label, null, c2, 0);
                Material.progress(null, c2);
            }
            c2.end(false);
            PasswordPrompt prompt = (PasswordPrompt) auth.getValue();
            c2.startReplaceableGroup(prompt != null ? 1 : 2);
            // The dialog stays as long as authLockState holds a prompt. Its submit or cancel
            // decides what the waiting confirmation gets.
            if (prompt != null) passwordDialog(prompt, c2);
            c2.end(false);
            return Unit.INSTANCE;
        }, (TwoArgLambda) (cc, ch) -> {
            // The stack keeps the current screen first, so the last entry is the tab it was
            // started from. After showing Repository and opening a forget screen, destinations is
            // [Forget, Repository], and Repository stays selected.
            Screen tab = nav.destinations.get(nav.destinations.size() - 1);
            Material.navigationBar((TwoArgLambda) (c2, ch2) -> {
                tab(nav, tab instanceof BackupDestination, new BackupDestination(), 12, 13, (Composer) c2);
                tab(nav, tab instanceof RepositoryDestination, new RepositoryDestination(null), 14, 15, (Composer) c2);
                tab(nav, tab instanceof ConfigDestination, new ConfigDestination(), 16, 18, (Composer) c2);
                return Unit.INSTANCE;
            }, (Composer) cc);
            return Unit.INSTANCE;
        }, (TwoArgLambda) (cc, ch) -> {
            // The snackbar is composed only while a message is set.
            if (message.getValue() != null) Material.snackbar((String) message.getValue(), (Composer) cc);
            return Unit.INSTANCE;
        }, null, new ComposeLambdaHolder(nav, vm, activity, navigate), c);
        return Unit.INSTANCE;
    }

    static void tab(NavigationState nav, boolean selected, Screen screen, int icon, int label, Composer c) {
        Material.navigationBarItem(selected, () -> {
            // A tap restarts the stack from a new destination object, dropping any screens opened
            // above the tab.
            nav.showTab(screen);
            return Unit.INSTANCE;
        }, new ScreenContentLambda((byte) icon), new ScreenContentLambda((byte) label), c);
    }

    /** The password dialog of a confirmation: a wrong password keeps it open with its error. */
    static void passwordDialog(PasswordPrompt prompt, Composer c) {
        // Both states are remembered while the dialog stays composed, and the typed text starts
        // empty.
        SnapshotState typed = SnapshotStates.remember("", c);
        SnapshotState wrong = SnapshotStates.remember(false, c);
        Material.dialog(ItemCards.title(prompt.getTitle()), (TwoArgLambda) (cc, ch) -> {
            ItemCards.field(typed, new RepoSettingsLambda((byte) 19), 2, (Composer) cc);
            if ((Boolean) wrong.getValue()) new RepoSettingsLambda((byte) 18).invoke(cc, 0);
            return Unit.INSTANCE;
        }, (TwoArgLambda) (cc, ch) -> {
            ItemCards.button(() -> {
                // A right password completes the prompt and clears the error. A wrong one sets
                // wrong, which shows the error lambda under the field.
                wrong.setValue(!prompt.submit((String) typed.getValue()));
                return Unit.INSTANCE;
            }, false, new ActionLambda((byte) 7), (Composer) cc);
            return Unit.INSTANCE;
        }, (TwoArgLambda) (cc, ch) -> {
            ItemCards.button(() -> {
                // cancel answers false to the waiting confirmation.
                prompt.cancel();
                return Unit.INSTANCE;
            }, false, new ActionLambda((byte) 18), (Composer) cc);
            return Unit.INSTANCE;
        }, c);
    }

    /** All-files access from API 30, else the storage permissions; onResume checks again. */
    Object askForAccess() {
        // From API 30 this opens the system settings page for this package. Earlier versions get a
        // runtime request for read and write storage, with request code 1.
        if (Build.VERSION.SDK_INT >= 30) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } else {
            activity.requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        // Returns Unit so the method reference fits the Function0 a button takes.
        return Unit.INSTANCE;
    }
}
