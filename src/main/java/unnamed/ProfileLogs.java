/*
 * Parses .conf text into key/value entries, passes a loaded configuration to the backup scheduler,
 * and draws the Profiles tab. showSheet collects three flows as Compose state: the configuration,
 * the view model's work infos and BackupWorker's progress map keyed by profile id. For each
 * profile it works out from work tags whether a run is going, then draws a card whose button
 * starts or stops the by-hand run through ScreenJobs. Tapping a card or the add button pushes a
 * PickerDestination onto the navigation stack.
 */
package unnamed;

import android.content.Context;

import io.github.zenladex.work.BackupScheduler;

import java.util.ArrayList;

/** The .conf parser, and what follows a profile save. */
public final class ProfileLogs {
    /**
     * Only static methods are used, so no instance is ever made.
     */
    private ProfileLogs() {
    }

    /**
     * Reads "key = value" lines. Blank lines and lines starting with '#' are skipped, as is a line
     * without '='; key and value are trimmed, so "path =  /sdcard/DCIM " gives "/sdcard/DCIM".
     */
    public static FilterGroup parse(String text) {
        ArrayList<KeyValue> entries = new ArrayList<>();
        // The pattern splits both LF and CRLF text, so a Windows-edited file parses the same.
        for (String line : text.split("\r?\n")) {
            String trimmed = line.trim();
            // Only the first '=' splits the line, so "keep-within = 1y=x" gives key "keep-within"
            // and value "1y=x".
            int equals = trimmed.indexOf('=');
            // A commented-out setting such as "# prune = 7" is dropped by the '#' check even
            // though it has an '='.
            if (trimmed.isEmpty() || trimmed.startsWith("#") || equals < 0) {
                continue;
            }
            // Values stay strings, and repeated keys such as several "path" lines are all kept, in
            // file order.
            entries.add(new KeyValue(trimmed.substring(0, equals).trim(), trimmed.substring(equals + 1).trim()));
        }
        return new FilterGroup(entries);
    }

    /** Hands a freshly loaded configuration to the scheduler, so saved schedules take effect at once. */
    public static void record(Context context, DestinationsHolder config) {
        BackupScheduler.schedule(context, config);
    }

    /** compose-foundation's LazyColumn, through the UI stand-in (state, reverse and the unnamed slots are unused). */
    public static void itemList(int changed, int defaults, Object state, Object flingBehavior, SpacedArrangement arrangement,
            Object horizontalAlignment, kotlin.jvm.functions.Function1 content, Composer c, Object userScrollEnabled,
            ComposeModifier modifier, ContentPadding contentPadding, boolean reverse) {
        LazyListScope.column(modifier, contentPadding, arrangement, content, c);
    }

    /**
     * The Profiles tab: a card per profile (a tap opens the editor) with "Back up now", or "Stop"
     * and its progress while a run started by hand is going; the button adds a profile.
     */
    public static void showSheet(ResticViewModel vm, NavigationState nav, io.github.zenladex.MainActivity activity,
            NavigationHandler navigate, Composer c, int changed) {
        // Each collectAsState makes the tab recompose when that flow emits a new value.
        DestinationsHolder config = (DestinationsHolder) Effects.collectAsState(vm.getConfigState(), c).getValue();
        java.util.List<androidx.work.WorkInfo> work = (java.util.List) Effects.collectAsState(vm.getWorkInfos(), c).getValue();
        java.util.Map<String, BackupTask> progress = (java.util.Map) Effects.collectAsState(io.github.zenladex.work.BackupWorker.progress, c).getValue();
        // A null id opens the profile editor for a new profile.
        kotlin.jvm.functions.Function0 add = () -> {
            nav.navigate(new PickerDestination(null));
            return kotlin.Unit.INSTANCE;
        };
        Material.scaffold(SizeModifiers.fillMaxSize, new ScreenContentLambda((byte) 6), null, null, (TwoArgLambda) (cc, ch) -> {
            ItemCards.button(add, true, new ScreenContentLambda((byte) 7), (Composer) cc);
            return kotlin.Unit.INSTANCE;
        }, (TwoArgLambda) (cc, ch) -> {
            Composer c2 = (Composer) cc;
            // Distinct group keys for the empty and list branches keep their composition slots
            // apart; the group is closed at the end of this lambda.
            c2.startReplaceableGroup(config.profiles.isEmpty() ? 1 : 2);
            if (config.profiles.isEmpty()) {
                // The empty state offers the same add action as the top-level button.
                Components.emptyState((ImageVector) LazyIcons.profilesIcon.getValue(), "No backup profiles yet",
                        "A profile says which folders go to which repository, and when.", ModifierCompanion.instance,
                        (TwoArgLambda) (c3, ch3) -> {
                            ItemCards.button(add, true, (TwoArgLambda) (c4, ch4) -> {
                                new ScreenContentLambda((byte) 9).invoke(c4, 0);
                                return new ScreenContentLambda((byte) 8).invoke(c4, 0);
                            }, (Composer) c3);
                            return kotlin.Unit.INSTANCE;
                        }, c2, 25008, 0);
            } else {
                // Each card is 12 apart, inside 16 of padding on every side.
                LazyListScope.column(SizeModifiers.fillMaxSize, new ContentPadding(16f, 16f, 16f, 16f), new SpacedArrangement(12f, null), scope -> {
                    for (ProfileEntry p : config.profiles) {
                        boolean running = false;
                        // A profile counts as running when any work info carries the tag
                        // "backup-<id>", which startBackup adds; profile "photos" matches only the
                        // exact tag "backup-photos", not "backup-photos2".
                        for (androidx.work.WorkInfo info : work) running |= info.getTags().contains("backup-" + p.id);
                        // Copied into an effectively final local because the card lambdas capture
                        // it and running is reassigned in the loop.
                        boolean busy = running;
                        // Null until the worker reports progress for this profile, in which case
                        // no progress is shown even while busy.
                        BackupTask task = progress.get(p.id);
                        ((LazyListScope) scope).item(p.id, null, (kotlin.jvm.functions.Function3) (s, c3, ch3) -> {
                            ItemCards.card(() -> {
                                nav.navigate(new PickerDestination(p.id));
                                return kotlin.Unit.INSTANCE;
                            }, (TriFunction) (s2, c4, ch4) -> {
                                Composer c5 = (Composer) c4;
                                ItemCards.text(p.name, c5);
                                DestinationsHolder now = config;
                                Destination d = now.get(p.destination);
                                // With a known repository this shows its name, otherwise the raw
                                // destination id when non-empty; an unknown destination "nas" with
                                // a daily 3:05 schedule reads "nas, daily 3:05".
                                Labels.caption((d != null ? d.name + ", " : p.destination.isEmpty() ? "" : p.destination + ", ") + p.schedule.describe(), null, c5, 0);
                                c5.startReplaceableGroup(busy ? 1 : 2);
                                if (busy && task != null) {
                                    Material.progress(task.fraction, c5);
                                    Labels.caption(task.text, null, c5, 0);
                                }
                                c5.end(false);
                                ItemCards.button(() -> {
                                    // Stop cancels only the unique work "backup-<id>-now", while
                                    // busy comes from the profile's tag; a start is enqueued with
                                    // KEEP, so a second start while one is pending does nothing.
                                    if (busy) ScreenJobs.stopBackup(vm, p.id);
                                    else ScreenJobs.startBackup(vm, p.id);
                                    return kotlin.Unit.INSTANCE;
                                }, false, new ScreenContentLambda((byte) (busy ? 10 : 11)), c5);
                                return kotlin.Unit.INSTANCE;
                            }, null, true, null, null, null, null, (Composer) c3, 48);
                            return kotlin.Unit.INSTANCE;
                        });
                    }
                    ((LazyListScope) scope).item(null, null, (kotlin.jvm.functions.Function3) (s, c3, ch3) -> new ActionLambda((byte) 6).invoke(s, c3, 0));
                    return kotlin.Unit.INSTANCE;
                }, c2);
            }
            c2.end(false);
            return kotlin.Unit.INSTANCE;
        }, c);
    }
}
