package unnamed;

import io.github.zenladex.ZenlaDexApp;
import java.io.File;

/** Static helpers; the restic runner is built here. */
public final class PathUtils {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private PathUtils() {}

    /**
     * restic ships inside the app as librestic.so in its native library folder, the one place
     * Android lets an app run its own programs from.
     */
    public static FileSystem openRestic(ZenlaDexApp app) {
        // Both files are only named here, and neither is created. restic's temporary folder lives
        // under the app cache.
        return new FileSystem(new File(app.getApplicationInfo().nativeLibraryDir, "librestic.so"), new File(app.getCacheDir(), "restic-tmp"));
    }

    /**
     * kotlinx's updateUndispatchedCompletion for unnamed.UndispatchedCoroutine: in a marked context,
     * the nearest undispatched caller frame (none past a dispatched one) keeps the context to restore.
     */
    public static UndispatchedCoroutine updateUndispatchedCompletion(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context, Object oldValue) {
        // Contexts without UndispatchedMarker hold no undispatched coroutine to update, so they
        // return null at once.
        if (context.get(UndispatchedMarker.INSTANCE) == null) return null;
        Object frame = continuation;
        // The walk ends at a DispatchedCoroutine, or at a frame that is not a CoroutineStackFrame,
        // and then returns null.
        while (frame instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame && !(frame instanceof kotlinx.coroutines.DispatchedCoroutine)) {
            frame = ((kotlin.coroutines.jvm.internal.CoroutineStackFrame) frame).getCallerFrame();
            if (frame instanceof UndispatchedCoroutine completion) {
                // Saves context and oldValue so this completion can restore them when it resumes.
                completion.saveThreadLocal(context, oldValue);
                return completion;
            }
        }
        return null;
    }

    /** kotlin.collections.CollectionsKt.arrayListOf. */
    public static java.util.ArrayList arrayListOf(String... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /** restic's licence, shipped beside the program. */
    public static File resticLicence(android.content.Context context) {
        return new File(context.getApplicationInfo().nativeLibraryDir, "LICENSE.restic");
    }

    /** A text file read-only (BackupContinuation kind 6 reads it), a line per row, scrolling sideways as one. */
    public static void showTextFile(NavigationState nav, File file, Composer c, int changed) {
        // Starts empty, so the first frames show no lines until the read finishes.
        SnapshotState text = SnapshotStates.remember("", c);
        // Keyed on file: another file restarts the read, while recompositions with the same file
        // do not.
        Effects.launchedEffect(file, null, (kotlin.jvm.functions.Function2) (scope, cont) -> {
            text.setValue(new BackupContinuation(file, null, (byte) 6).invoke(scope, cont));
            return kotlin.Unit.INSTANCE;
        }, c);
        // Split again on every recomposition. An empty text still gives one empty row, because
        // split keeps a single empty string.
        java.util.List<String> lines = java.util.Arrays.asList(((String) text.getValue()).split("\n"));
        // One scroll state shared by every row, so all lines scroll sideways together.
        TextStyleProvider scroll = ScrollModifiers.rememberScrollState(c);
        Material.column(SizeModifiers.fillMaxSize, (TwoArgLambda) (cc, ch) -> {
            ItemCards.topBar(new ScreenContentLambda((byte) 22), new NavigationHandler(nav), null, (Composer) cc);
            LazyListScope.column(SizeModifiers.fillMaxSize, new ContentPadding(16f, 0f, 16f, 16f), null, scope -> {
                ((LazyListScope) scope).items(lines.size(), null, null, new ItemTextRenderer(lines, scroll));
                return kotlin.Unit.INSTANCE;
            }, (Composer) cc);
            return kotlin.Unit.INSTANCE;
        }, c);
    }
}
