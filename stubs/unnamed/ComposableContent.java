// Stands in for Compose's ComposableLambdaImpl: runs its block in a restart group of its own key,
// forcing the block to run when it is another lambda than last time.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableContent implements TwoArgLambda, SuspendFunction2, ComposeLambda, ComposableBlock, TriFunction, ProxyTarget {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableContent(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    private int open(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        return ((Number) changed).intValue() | (c.changedInstance(block) ? 1 : 0);
    }

    private Object close(Object composer, Object result) {
        ((Composer) composer).endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int dirty = open(composer, changed);
        return close(composer, ((Function2) block).invoke(composer, dirty));
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        int dirty = open(composer, changed);
        // Falls back to a two-argument block where Compose's lambda would fail its cast.
        return close(composer, block instanceof Function3 ? ((Function3) block).invoke(p1, composer, dirty)
                : ((Function2) block).invoke(composer, dirty));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        int dirty = open(composer, changed);
        return close(composer, ((Function4) block).invoke(p1, p2, composer, dirty));
    }
}
