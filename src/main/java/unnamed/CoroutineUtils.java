/*
 * awaitResult hands a flow to kotlinx's catchImpl. showSnapshot is a repository's snapshot screen.
 * It remembers eight state holders and starts a loader keyed on the repository id and a reload
 * counter. It then shows either a lazy list of snapshots or the details of the selected one.
 * Background jobs write the file listing, the partial flag, errors and the loading flag into these
 * holders, and the screen reads them back on its next composition. Back first closes an open
 * snapshot before it leaves the screen.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Grab-bag of helpers under one name; the coroutine ones hand on to kotlinx.coroutines. */
public final class CoroutineUtils {
    /** kotlinx Flow.catchImpl. */
    public static Object awaitResult(Flow flow, FlowCollector collector, Continuation continuation) {
        return FlowKt.catchImpl(flow, collector, continuation);
    }

    /**
     * A repository's snapshots (a the repository id, b the snapshot to open, c its name), loaded by
     * ResticCoroutine kind 4; refresh reads the repository again. An open snapshot is compared with
     * another, lists its files, and leads to Forget and Restore.
     */
    public static void showSnapshot(ResticViewModel vm, NavigationState nav, String a, String b, String c, Composer composer, int changed) {
        SnapshotState snapshots = SnapshotStates.remember(java.util.Collections.emptyList(), composer);
        SnapshotState selected = SnapshotStates.remember(null, composer);
        SnapshotState error = SnapshotStates.remember(null, composer);
        // Reload counter: raising it changes a key of the launched effect, which cancels the
        // loader and starts it again.
        SnapshotState reload = SnapshotStates.remember(0, composer);
        // -1 means no snapshot is chosen to compare against; the compare button checks the range
        // before it uses the value.
        SnapshotState other = SnapshotStates.remember(-1, composer);
        // Null means no listing is shown; a list shows the close button and the lines.
        SnapshotState lines = SnapshotStates.remember(null, composer);
        SnapshotState partial = SnapshotStates.remember(false, composer);
        SnapshotState loading = SnapshotStates.remember(false, composer);
        // The loader gets the snapshot id b to open along with the states it fills, so a reload
        // can also select a snapshot again.
        Effects.launchedEffect(a, reload.getValue(), new ResticCoroutine(vm, a, snapshots, b, selected, error), composer);
        TextStyleProvider scroll = ScrollModifiers.rememberScrollState(composer);
        // These are read once per composition, outside the column lambda, so every click handler
        // below sees the list and the selection of that composition.
        java.util.List<SnapshotInfo> all = (java.util.List<SnapshotInfo>) snapshots.getValue();
        SnapshotInfo open = (SnapshotInfo) selected.getValue();
        Material.column(SizeModifiers.fillMaxSize, (TwoArgLambda) (cc, ch) -> {
            Composer c2 = (Composer) cc;
            ItemCards.topBar(ItemCards.title(c), () -> {
                if (selected.getValue() != null) selected.setValue(null);
                else nav.back();
            }, (TwoArgLambda) (c3, ch3) -> {
                ItemCards.button(() -> {
                    // The cached list is dropped before the counter changes, so the restarted
                    // loader reads the repository instead of the cache.
                    vm.snapshotCache.remove(a);
                    reload.setValue((Integer) reload.getValue() + 1);
                    return kotlin.Unit.INSTANCE;
                }, false, new ScreenContentLambda((byte) 25), (Composer) c3);
                return kotlin.Unit.INSTANCE;
            }, c2);
            if (error.getValue() != null) Labels.caption((String) error.getValue(), null, c2, 0);
            // Group keys 1 for the list and 2 for the details keep the two branches' slots apart;
            // the group is closed by the end call after the branch.
            c2.startReplaceableGroup(open == null ? 1 : 2);
            if (open == null) {
                LazyListScope.column(SizeModifiers.fillMaxSize, new ContentPadding(16f, 16f, 16f, 16f), new SpacedArrangement(12f, null), scope -> {
                    // Each row is keyed by its snapshot id, so rows keep their identity when a
                    // reload reorders them.
                    for (SnapshotInfo s : all) {
                        ((LazyListScope) scope).item(s.getId(), null, (kotlin.jvm.functions.Function3) (is, c3, ch3) -> {
                            ItemCards.card(() -> {
                                selected.setValue(s);
                                return kotlin.Unit.INSTANCE;
                            }, (TriFunction) (s2, c4, ch4) -> {
                                ItemCards.text(s.getTime(), (Composer) c4);
                                Labels.caption(s.getShortId() + ", " + s.getHostname() + ": " + String.join(", ", s.getPaths()), null, (Composer) c4, 0);
                                return kotlin.Unit.INSTANCE;
                            }, null, true, null, null, null, null, (Composer) c3, 48);
                            return kotlin.Unit.INSTANCE;
                        });
                    }
                    ((LazyListScope) scope).item(null, null, (kotlin.jvm.functions.Function3) (is, c3, ch3) -> new ActionLambda((byte) 19).invoke(is, c3, 0));
                    return kotlin.Unit.INSTANCE;
                }, c2);
            } else {
                // Carries the repository id, the open snapshot and the repository name to the
                // Forget and Restore screens.
                SnapshotDestination here = new SnapshotDestination(a, open.getId(), c);
                ItemCards.text(open.getTime(), c2);
                Labels.caption(open.getId() + ", " + open.getHostname() + ": " + String.join(", ", open.getPaths()), null, c2, 0);
                new ScreenContentLambda((byte) 24).invoke(c2, 0);
                // The choice indices refer to this copy, not to all. For example, all [A, B, C]
                // with B open gives others [A, C], so index 1 picks C.
                java.util.ArrayList<SnapshotInfo> others = new java.util.ArrayList<>(all);
                others.remove(open);
                Object[] labels = new Object[others.size()];
                for (int i = 0; i < labels.length; i++) labels[i] = ItemCards.title(others.get(i).getShortId());
                ItemCards.choice((Integer) other.getValue(), labels, index -> {
                    other.setValue(index);
                    return kotlin.Unit.INSTANCE;
                }, c2);
                Material.row(null, (TwoArgLambda) (c3, ch3) -> {
                    Composer c4 = (Composer) c3;
                    ItemCards.button(() -> {
                        int i = (Integer) other.getValue();
                        // The range check skips -1 and any index left stale after a reload
                        // shortened the list. The chosen snapshot is passed before the open one.
                        if (i >= 0 && i < others.size()) ScreenJobs.compare(vm, a, others.get(i).getId(), open.getId(), lines);
                        return kotlin.Unit.INSTANCE;
                    }, false, new ActionLambda((byte) 14), c4);
                    ItemCards.button(() -> {
                        // The listing job fills lines, partial, error and loading, which the code
                        // below reads.
                        ScreenJobs.listFiles(vm, a, open.getId(), lines, partial, error, loading);
                        return kotlin.Unit.INSTANCE;
                    }, false, new ActionLambda((byte) 16), c4);
                    ItemCards.button(() -> {
                        nav.navigate(new ForgetDestination(here));
                        return kotlin.Unit.INSTANCE;
                    }, false, new ActionLambda((byte) 15), c4);
                    ItemCards.button(() -> {
                        nav.navigate(new RestoreDestination(here));
                        return kotlin.Unit.INSTANCE;
                    }, true, new ActionLambda((byte) 20), c4);
                    return kotlin.Unit.INSTANCE;
                }, c2);
                if ((Boolean) loading.getValue()) Material.progress(null, c2);
                if ((Boolean) partial.getValue()) new ActionLambda((byte) 17).invoke(null, c2, 0);
                java.util.List<String> shown = (java.util.List<String>) lines.getValue();
                // A nested group with keys 1 and 2 for no listing and a listing, closed right
                // after the if.
                c2.startReplaceableGroup(shown == null ? 1 : 2);
                if (shown != null) {
                    ItemCards.button(() -> {
                        // Closing the listing also clears the partial flag, so its notice does not
                        // stay behind for the next listing.
                        lines.setValue(null);
                        partial.setValue(false);
                        return kotlin.Unit.INSTANCE;
                    }, false, new ActionLambda((byte) 13), c2);
                    LazyListScope.column(SizeModifiers.fillMaxSize, new ContentPadding(16f, 0f, 16f, 16f), null, scope -> {
                        ((LazyListScope) scope).items(shown.size(), null, null, new ItemTextRenderer(shown, scroll));
                        return kotlin.Unit.INSTANCE;
                    }, c2);
                }
                c2.end(false);
            }
            c2.end(false);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
