// Stands in for Compose's LaunchedEffect under the ForegroundRunner name.
package unnamed;

public final class ForegroundRunner {
    /** LaunchedEffect(key1, key2) { block }. */
    public static void runStyle(Object key1, Object key2, Object block, Composer c) {
        Effects.launchedEffect(key1, key2, block, c);
    }

    /** The labelled library composable of ComposeLambdaHolder case 2: the label, then the content in its scope, then the trailing slot. */
    public static final ForegroundRunner instance = new ForegroundRunner();

    public void run(String label, Boolean enabled, Object scope, Object content, Object trailing, Composer c, int changed) {
        Material.row(null, (TwoArgLambda) (cc, ch) -> {
            Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) cc, 0, 0, 262142);
            ((Composer) cc).content(content, scope);
            ((Composer) cc).content(trailing, null);
            return kotlin.Unit.INSTANCE;
        }, c);
    }
}
