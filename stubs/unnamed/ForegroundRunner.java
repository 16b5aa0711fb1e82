package unnamed;

/** Stands in for Compose's LaunchedEffect under the ForegroundRunner name. */
public final class ForegroundRunner {
    /** LaunchedEffect(key1, key2) { block }. */
    public static void runStyle(Object key1, Object key2, Object block, Composer c) {
        Effects.launchedEffect(key1, key2, block, c);
    }
}
