package unnamed;

import android.os.Environment;

import java.io.File;

import kotlin.collections.CollectionsKt;

/** The configuration folder, <external storage>/ZenlaDex. */
public final class AppStorage {
    private AppStorage() {
    }

    public static File configDir() {
        // Recomputed on each call, so it follows the current external storage directory.
        return new File(Environment.getExternalStorageDirectory(), "ZenlaDex");
    }

    /** Creates the folder and its sub-folders where missing. */
    public static void prepare() {
        for (String name : new String[]{"destinations.d", "profiles.d", "exclude.d", "log"}) {
            // A failed mkdirs is ignored. ConfigStoreAction watches only folders that really
            // exist.
            new File(configDir(), name).mkdirs();
        }
    }

    public static int sizeOrDefault(Iterable<?> items) {
        // 10 is the size assumed for an iterable that is not a collection.
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /** Compose's rememberComposableLambda, through the UI stand-in: the lambda run in a restart group of its key. */
    public static ComposableBlock composableLambda(int key, Object lambda, Composer c) {
        return ComposeUtils.rememberComposable(key, lambda, c);
    }
}
