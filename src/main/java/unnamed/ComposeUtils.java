/*
 * Helpers that wrap a lambda or build lists, plus two form screens that act on one snapshot. Each
 * screen remembers its form state with SnapshotStates.remember before laying out its column, so
 * the state survives recomposition. The confirm button hands the job to ScreenJobs and then calls
 * navigateBack on the NavigationHandler. The top bar's back action and the cancel button both get
 * the same handler.
 */
package unnamed;

/** Grab-bag of helpers under one name; the composable ones hand on to the UI stand-in. */
public final class ComposeUtils {
    /** Compose's rememberComposableLambda: the lambda wrapped to run in a restart group of its key. */
    public static ComposableContent rememberComposable(int key, Object lambda, Composer c) {
        // The composer is not read; the key and lambda are simply stored in a new
        // ComposableContent.
        return new ComposableContent(key, true, lambda);
    }

    /** kotlin.collections.CollectionsKt.listOf(element). */
    public static java.util.List singletonList(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** kotlin.collections.CollectionsKt.listOf(elements...). */
    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** Restoring snapshot target.snapshotId of repository target.repositoryId in place, or into a new folder. */
    public static void showRestore(ResticViewModel vm, NavigationState nav, SnapshotDestination target, io.github.zenladex.MainActivity activity,
            NavigationHandler navigate, Composer c, int changed) {
        // Mode 0 restores in place and mode 1 into a folder; starting at 1 means the folder field
        // shows when the screen opens.
        SnapshotState mode = SnapshotStates.remember(1, c);
        // Math.min keeps substring in range for ids shorter than 8 characters, so an id "abc"
        // gives "Restored/abc" and a longer id keeps only its first 8 characters.
        SnapshotState folder = SnapshotStates.remember(new java.io.File(android.os.Environment.getExternalStorageDirectory(),
                "Restored/" + target.snapshotId.substring(0, Math.min(8, target.snapshotId.length()))).getPath(), c);
        Material.column(SizeModifiers.fillMaxSize, (TwoArgLambda) (cc, ch) -> {
            Composer c2 = (Composer) cc;
            ItemCards.topBar(ItemCards.title(target.repositoryName), navigate, null, c2);
            Labels.caption(target.snapshotId, null, c2, 0);
            ItemCards.choice((Integer) mode.getValue(), new Object[] {new ScreenContentLambda((byte) 29), new ScreenContentLambda((byte) 27)},
                    index -> {
                        // Writing mode recomposes the column, which shows or hides the folder
                        // field at the next check.
                        mode.setValue(index);
                        return kotlin.Unit.INSTANCE;
                    }, c2);
            if ((Integer) mode.getValue() == 1) ItemCards.field(folder, null, 0, c2);
            ItemCards.formButtons(navigate, new ActionLambda((byte) 4), () -> {
                // Only the id is known here, so it fills both id fields, and the other fields are
                // left empty.
                SnapshotInfo snapshot = new SnapshotInfo(target.snapshotId, target.snapshotId, "", "", java.util.Collections.emptyList(), java.util.Collections.emptyList());
                // Mode 0 passes "/" as the target; any other mode passes the folder text as typed.
                ScreenJobs.restore(vm, activity, snapshot, target.repositoryId, (Integer) mode.getValue() == 0 ? "/" : (String) folder.getValue());
                navigate.navigateBack();
                return kotlin.Unit.INSTANCE;
            }, new ActionLambda((byte) 21), c2);
            return kotlin.Unit.INSTANCE;
        }, c);
    }

    /** Forgetting snapshots of repository target.repositoryId: the ids typed (target.snapshotId to start with), split at blanks. */
    public static void showForget(ResticViewModel vm, NavigationState nav, SnapshotDestination target, io.github.zenladex.MainActivity activity,
            NavigationHandler navigate, Composer c, int changed) {
        SnapshotState ids = SnapshotStates.remember(target.snapshotId, c);
        Material.column(SizeModifiers.fillMaxSize, (TwoArgLambda) (cc, ch) -> {
            Composer c2 = (Composer) cc;
            ItemCards.topBar(ItemCards.title(target.repositoryName), navigate, null, c2);
            ItemCards.field(ids, null, 1, c2);
            ItemCards.formButtons(navigate, new ActionLambda((byte) 4), () -> {
                // The whole typed text goes to ScreenJobs.forget as a single string.
                ScreenJobs.forget(vm, activity, target.repositoryId, (String) ids.getValue());
                navigate.navigateBack();
                return kotlin.Unit.INSTANCE;
            }, new ActionLambda((byte) 15), c2);
            return kotlin.Unit.INSTANCE;
        }, c);
    }
}
