// Stands in for ComposeUiNode.Companion's setters and the alignments, under their second names.
package unnamed;

public final class UiNodes {
    public static final NodeOp setMeasurePolicy = LayoutNodes.setMeasurePolicy;
    public static final NodeOp setLocals = LayoutNodes.setCompositionLocals;
    public static final NodeOp setKeyHash = LayoutNodes.setCompositeKeyHash;
    public static final NodeOp setModifier = LayoutNodes.setModifier;
    public static final HorizontalAlignment columnAlignment = new HorizontalBias(-1f);
    public static final Object boxAlignment = LayoutNodes.topStart;
}
