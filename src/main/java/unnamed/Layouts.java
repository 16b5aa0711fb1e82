/*
 * Holds the Settings tab's composable and a modifier helper. showConfig collects the view model's
 * config state and keeps an editable hostname in remembered state. It lays out a scrolling column
 * whose save button, toggle and licence button call into the view model, ScreenJobs or the
 * navigation stack.
 */
package unnamed;

/** Grab-bag of helpers under one name; materialize hands on to the UI stand-in. */
public final class Layouts {
    /** compose-ui's materializeModifier. */
    public static ComposeModifier materialize(Composer c, ComposeModifier m) {
        // The composer is never read, and the modifier comes back as given.
        return m;
    }

    /**
     * The Settings tab: the hostname snapshots are made under (empty means the device model), the
     * confirmation switch, and the restic licence.
     */
    public static void showConfig(ResticViewModel vm, NavigationState nav, io.github.zenladex.MainActivity activity,
            NavigationHandler navigate, Composer c, int changed) {
        ResticSettings settings = ((DestinationsHolder) Effects.collectAsState(vm.getConfigState(), c).getValue()).settings;
        // Seeded from the collected hostname. Typing changes only this state until save is tapped.
        SnapshotState hostname = SnapshotStates.remember(settings.hostname, c);
        Material.column(ScrollModifiers.scroll(SizeModifiers.fillMaxSize, null, true), (TwoArgLambda) (cc, ch) -> {
            Composer c2 = (Composer) cc;
            new ScreenContentLambda((byte) 19).invoke(c2, 0);
            Material.textField((String) hostname.getValue(), text -> {
                hostname.setValue(text);
                return kotlin.Unit.INSTANCE;
            }, SizeModifiers.fillWidth, new ScreenContentLambda((byte) 20), new ScreenContentLambda((byte) 21), true, false, c2);
            ItemCards.button(() -> {
                // Only the hostname changes: requireAuth, logRetention and extras are copied from
                // the collected settings. The typed text is trimmed, so "  pixel " is saved as
                // "pixel".
                vm.saveSettings(new ResticSettings(settings.requireAuth, ((String) hostname.getValue()).trim(), settings.logRetention, settings.extras));
                return kotlin.Unit.INSTANCE;
            }, true, new ActionLambda((byte) 12), c2);
            Material.row(SizeModifiers.fillWidth, (TwoArgLambda) (c3, ch3) -> {
                ItemCards.text("Confirm it is you before repository actions", (Composer) c3);
                // The switch shows the collected requireAuth, not local state. A flip goes through
                // ScreenJobs together with the activity.
                Material.toggle(settings.requireAuth, on -> {
                    ScreenJobs.setAuthRequired(vm, activity, (Boolean) on);
                    return kotlin.Unit.INSTANCE;
                }, true, (Composer) c3);
                return kotlin.Unit.INSTANCE;
            }, c2);
            ItemCards.button(() -> {
                nav.navigate(new TextFileDestination(PathUtils.resticLicence(activity)));
                return kotlin.Unit.INSTANCE;
            }, false, new ScreenContentLambda((byte) 22), c2);
            return kotlin.Unit.INSTANCE;
        }, c);
    }
}
