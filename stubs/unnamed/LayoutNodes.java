// Stands in for ComposeUiNode.Companion's setters and Alignment.TopStart.
package unnamed;

import android.view.Gravity;

public final class LayoutNodes {
    public static final NodeOp setMeasurePolicy = new NodeOp(0);
    public static final NodeOp setCompositionLocals = new NodeOp(1);
    public static final NodeOp setCompositeKeyHash = new NodeOp(2);
    public static final NodeOp setModifier = new NodeOp(3);
    /**
     * An Android gravity int here, not a compose-ui Alignment object.
     */
    public static final Object topStart = Gravity.TOP | Gravity.START;
}
