/*
 * Shows the Repositories tab from the first navigation entry: with no editing id it draws the
 * repository list and an add button, otherwise the repository editor. The editor keeps its form in
 * remembered snapshot state and hides the fields until the screen is unlocked. Its Save builds a
 * Destination from the form and the existing repository's other settings, hands it to
 * ScreenJobs.saveRepository and navigates back without waiting for the result.
 */
package unnamed;

import io.github.zenladex.MainActivity;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;

/** The Repositories tab: the list (ComposeLambdaHolder case 0), and the repository editor. */
public final class RepositoryScreens {
    public static void showRepository(ResticViewModel vm, NavigationState nav, MainActivity activity, NavigationHandler navigate,
            Composer c, int changed) {
        // The first entry on the stack has to be a RepositoryDestination, or this cast throws.
        String editing = ((RepositoryDestination) nav.destinations.get(0)).editing;
        Publisher config = Effects.collectAsState(vm.getConfigState(), c);
        // Separate group keys keep the list's and the editor's remembered state from mixing when
        // switching between them.
        c.startReplaceableGroup(editing == null ? 1 : 2);
        if (editing == null) {
            // Starts null and survives recomposition; it is shared with the list content.
            SnapshotState selected = SnapshotStates.remember(null, c);
            Material.scaffold(SizeModifiers.fillMaxSize, new RepoSettingsLambda((byte) 11), null, null, (TwoArgLambda) (cc, ch) -> {
                ItemCards.button(() -> {
                    // An empty id opens the editor for a new repository.
                    nav.navigate(new RepositoryDestination(""));
                    return Unit.INSTANCE;
                }, true, new RepoSettingsLambda((byte) 12), (Composer) cc);
                return Unit.INSTANCE;
            }, new ComposeLambdaHolder(config, vm, nav, selected, (byte) 0), c);
        } else {
            editor(vm, (DestinationsHolder) config.getValue(), editing, activity, navigate, c);
        }
        c.end(false);
    }

    /**
     * Name, location, create or use an existing repository, and its password. An existing
     * repository's settings show once the user confirmed it is them (ResticCoroutine kind 2);
     * declining goes back.
     */
    static void editor(ResticViewModel vm, DestinationsHolder config, String id, MainActivity activity, NavigationHandler navigate,
            Composer c) {
        // An id not found in the configuration also gives null, so that editor behaves as a new
        // repository and Save makes a fresh id.
        Destination existing = id.isEmpty() ? null : config.get(id);
        // A new repository is unlocked at once; an existing one stays locked until ResticCoroutine
        // sets this.
        SnapshotState unlocked = SnapshotStates.remember(existing == null, c);
        // Keyed by id, so the confirmation runs once per repository rather than on every
        // recomposition.
        if (existing != null) Effects.launchedEffect(id, null, new ResticCoroutine(vm, activity, existing, id, navigate, unlocked), c);
        SnapshotState name = SnapshotStates.remember(existing == null ? "" : existing.name, c);
        SnapshotState location = SnapshotStates.remember(existing == null ? "" : existing.location, c);
        // Empty even for an existing repository; saving with it empty keeps the stored password
        // when one exists.
        SnapshotState password = SnapshotStates.remember("", c);
        // Choice 0 creates a repository and 1 uses an existing one, so existing repositories
        // default to 1.
        SnapshotState create = SnapshotStates.remember(existing == null ? 0 : 1, c);
        Material.column(ScrollModifiers.scroll(SizeModifiers.fillMaxSize, null, true), (TwoArgLambda) (cc, ch) -> {
            Composer c2 = (Composer) cc;
            ItemCards.topBar(existing == null ? new RepoSettingsLambda((byte) 13) : ItemCards.title(existing.name), navigate, null, c2);
            if (!(Boolean) unlocked.getValue()) return Unit.INSTANCE;
            ItemCards.field(name, new RepoSettingsLambda((byte) 6), 0, c2);
            ItemCards.field(location, new RepoSettingsLambda((byte) 7), 0, c2);
            ItemCards.choice((Integer) create.getValue(), new Object[] {new RepoSettingsLambda((byte) 8), new RepoSettingsLambda((byte) 9)},
                    index -> {
                        create.setValue(index);
                        return Unit.INSTANCE;
                    }, c2);
            ItemCards.field(password, new RepoSettingsLambda((byte) 19), 2, c2);
            ItemCards.formButtons(navigate, new ActionLambda((byte) 8), () -> {
                String text = ((String) name.getValue()).trim();
                String where = ((String) location.getValue()).trim();
                // Save does nothing and stays on screen when name or location is blank.
                if (text.isEmpty() || where.isEmpty()) return Unit.INSTANCE;
                // "b2:bucket:/backups" picks B2, while "/sdcard/restic" or any other text picks
                // the local backend.
                BackendType backend = where.startsWith("b2:") ? BackendType.B2 : BackendType.LOCAL;
                // An existing repository keeps its id, so renaming it still finds the password
                // stored under "dest/<id>/password".
                Destination d = new Destination(existing == null ? ItemCards.idOf(text, "repository") : existing.id, text, backend, where,
                        existing == null ? Collections.emptyMap() : existing.settings,
                        existing == null ? new ArrayList<>() : existing.options,
                        existing == null ? new ArrayList<>() : existing.unrecognized,
                        existing == null ? new ArrayList<>() : existing.extras);
                // The save runs on an IO coroutine; its outcome arrives later as a posted message.
                ScreenJobs.saveRepository(vm, d, (String) password.getValue(), (Integer) create.getValue() == 0);
                navigate.navigateBack();
                return Unit.INSTANCE;
            }, new ActionLambda((byte) 9), c2);
            return Unit.INSTANCE;
        }, c);
    }
}
