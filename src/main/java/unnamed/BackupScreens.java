/*
 * Composes the profile editor from the view model's configuration. Each form field is remembered
 * text or a flag seeded from the profile whose id is a, or from defaults for a new profile, with
 * lists shown one item per line. The schedule choice decides which time fields appear. Save builds
 * a complete ProfileEntry from the fields and carries over the settings the form does not show
 * from the old profile. It then hands the entry to vm.saveProfile and navigates back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The profile editor: a is the profile's id (null for a new profile). Save writes
 * profiles.d/<id>.conf through the view model (BackupContinuation kind 0) and goes back.
 */
public final class BackupScreens {
    public static void showBackup(ResticViewModel vm, NavigationState nav, String a, Composer c, int changed) {
        DestinationsHolder config = (DestinationsHolder) Effects.collectAsState(vm.getConfigState(), c).getValue();
        ProfileEntry p = null;
        // The loop has no break, so the last profile with that id wins; a null a matches no
        // profile.
        for (ProfileEntry entry : config.profiles) if (entry.id.equals(a)) p = entry;
        // This is an effectively final copy for the lambdas below, because p is reassigned in the
        // loop.
        ProfileEntry old = p;
        Schedule schedule = p == null ? Schedules.NONE : p.schedule;
        SnapshotState name = SnapshotStates.remember(p == null ? "" : p.name, c);
        // Folder, exclude, tag and Wi-Fi lists are edited as newline-joined text and turned back
        // into lists by ItemCards.lines on Save.
        SnapshotState folders = SnapshotStates.remember(p == null ? "" : String.join("\n", p.path), c);
        SnapshotState excludes = SnapshotStates.remember(p == null ? "" : String.join("\n", p.exclude), c);
        SnapshotState excludeFiles = SnapshotStates.remember(p == null ? "" : String.join("\n", p.excludeFiles), c);
        SnapshotState tags = SnapshotStates.remember(p == null ? "" : String.join("\n", p.tags), c);
        SnapshotState manualTags = SnapshotStates.remember(p == null ? "" : String.join("\n", p.manualTags), c);
        SnapshotState wifi = SnapshotStates.remember(p == null ? "" : String.join("\n", p.conditions.wifiSsid), c);
        // A missing prune interval shows as an empty field, which Save turns back into null.
        SnapshotState prune = SnapshotStates.remember(p == null || p.prune == null ? "" : String.valueOf(p.prune), c);
        SnapshotState includeApps = SnapshotStates.remember(p != null && p.includeApps, c);
        // The kind is 0 for none, 1 for daily and 2 for hourly, in the same order as the three
        // labels given to the choice below.
        SnapshotState kind = SnapshotStates.remember(schedule instanceof DailySchedule ? 1 : schedule instanceof HourlySchedule ? 2 : 0, c);
        // A new profile, or one with another kind of schedule, starts at every 24 hours or daily
        // at 2:00.
        SnapshotState hours = SnapshotStates.remember(schedule instanceof HourlySchedule ? String.valueOf(((HourlySchedule) schedule).hours) : "24", c);
        SnapshotState hour = SnapshotStates.remember(schedule instanceof DailySchedule ? String.valueOf(((DailySchedule) schedule).hour) : "2", c);
        SnapshotState minute = SnapshotStates.remember(schedule instanceof DailySchedule ? String.valueOf(((DailySchedule) schedule).minute) : "0", c);
        List<Destination> repositories = config.destinations;
        // A new profile starts on the first repository, or on an empty id when there is none.
        SnapshotState destination = SnapshotStates.remember(p != null ? p.destination : repositories.isEmpty() ? "" : repositories.get(0).id, c);
        Material.column(ScrollModifiers.scroll(SizeModifiers.fillMaxSize, null, true), (TwoArgLambda) (cc, ch) -> {
            Composer c2 = (Composer) cc;
            ItemCards.topBar(ItemCards.title(old == null ? "New backup profile" : old.name), new NavigationHandler(nav), null, c2);
            ItemCards.field(name, new ScreenContentLambda((byte) 2), 0, c2);
            Object[] labels = new Object[repositories.size()];
            int chosen = -1;
            for (int i = 0; i < labels.length; i++) {
                labels[i] = ItemCards.title(repositories.get(i).name);
                // chosen stays -1 when no repository has the current id, such as one removed since
                // the profile was saved.
                if (repositories.get(i).id.equals(destination.getValue())) chosen = i;
            }
            ItemCards.choice(chosen, labels, index -> {
                // The choice reports an index, but the state keeps the repository's id.
                destination.setValue(repositories.get((Integer) index).id);
                return Unit.INSTANCE;
            }, c2);
            ItemCards.field(folders, new ScreenContentLambda((byte) 3), 1, c2);
            Material.column(null, new ComposeLambdaHolder(folders, excludes, includeApps, name), c2);
            ItemCards.field(excludes, new ScreenContentLambda((byte) 4), 1, c2);
            ItemCards.field(excludeFiles, new RepoSettingsLambda((byte) 21), 1, c2);
            ItemCards.field(tags, new RepoSettingsLambda((byte) 22), 1, c2);
            ItemCards.field(manualTags, new RepoSettingsLambda((byte) 23), 1, c2);
            // The kind is read once per composition, and the same k drives both the choice and the
            // group below.
            int k = (Integer) kind.getValue();
            ItemCards.choice(k, new Object[] {new RepoSettingsLambda((byte) 25), new RepoSettingsLambda((byte) 26), new RepoSettingsLambda((byte) 27)},
                    index -> {
                        kind.setValue(index);
                        return Unit.INSTANCE;
                    }, c2);
            // The group is keyed by the kind, so the daily and hourly fields keep separate slots
            // when the kind changes.
            c2.startReplaceableGroup(k);
            if (k == 1) {
                ItemCards.field(hour, new RepoSettingsLambda((byte) 28), 0, c2);
                ItemCards.field(minute, new RepoSettingsLambda((byte) 29), 0, c2);
            } else if (k == 2) {
                ItemCards.field(hours, new ScreenContentLambda((byte) 0), 0, c2);
            }
            c2.end(false);
            ItemCards.field(wifi, new RepoSettingsLambda((byte) 24), 1, c2);
            ItemCards.field(prune, new ScreenContentLambda((byte) 1), 0, c2);
            ItemCards.formButtons(nav::back, new ActionLambda((byte) 8), () -> {
                String text = ((String) name.getValue()).trim();
                // A blank name makes Save do nothing, and the editor stays open.
                if (text.isEmpty()) return Unit.INSTANCE;
                int sel = (Integer) kind.getValue();
                // ItemCards.number is given 2, 0 and 24, the same values the fields start with;
                // kind 0 saves Schedules.NONE.
                Schedule when = sel == 1 ? new DailySchedule(ItemCards.number(hour.getValue(), 2), ItemCards.number(minute.getValue(), 0))
                        : sel == 2 ? new HourlySchedule(ItemCards.number(hours.getValue(), 24)) : Schedules.NONE;
                // Only the Wi-Fi list comes from the form. A new profile gets charging, unmetered
                // and idle off and a minimum battery of 0, while an old one keeps its own values.
                ProfileConditions conditions = old == null ? new ProfileConditions(false, false, false, 0, ItemCards.lines(wifi.getValue()))
                        : new ProfileConditions(old.conditions.requireCharging, old.conditions.requireUnmetered,
                                old.conditions.requireIdle, old.conditions.minBattery, ItemCards.lines(wifi.getValue()));
                // An empty field saves null, which RetentionService treats as pruning on every
                // run.
                String days = ((String) prune.getValue()).trim();
                // An old profile keeps its id, enabled flag, retention, tag grouping, cache
                // exclusion and extra entries. A new one gets an id from ItemCards.idOf, is
                // enabled, and has no keep rules.
                vm.saveProfile(new ProfileEntry(old == null ? ItemCards.idOf(text, "profile") : old.id, text, old == null || old.enabled,
                        ItemCards.lines(folders.getValue()), ItemCards.lines(excludes.getValue()), ItemCards.lines(excludeFiles.getValue()),
                        (String) destination.getValue(), ItemCards.lines(tags.getValue()), ItemCards.lines(manualTags.getValue()), when,
                        conditions, old == null ? new RetentionPolicy(null, null, null, null, null, null, null) : old.retention,
                        days.isEmpty() ? null : ItemCards.number(days, 0), old != null && old.groupByTags, old != null && old.excludeCaches,
                        (Boolean) includeApps.getValue(), old == null ? new ArrayList<>() : old.extra));
                // The editor closes right after the profile has been handed to the view model.
                nav.back();
                return Unit.INSTANCE;
            }, new ActionLambda((byte) 9), c2);
            return Unit.INSTANCE;
        }, c);
    }
}
