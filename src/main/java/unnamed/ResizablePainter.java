/*
 * Painter for a vector group that draws through a VectorRenderer, using the alpha and color filter
 * last applied to it. Its intrinsic size comes from sizeState, and visibleState turns on
 * horizontal mirroring for right-to-left layouts. The renderer's invalidate callback points back
 * at this painter, and onDraw reads colorState so that a write to it triggers another draw.
 */
package unnamed;
import kotlin.Unit;

public final class ResizablePainter extends Painter {
    public float alpha;
    public ColorFilter state;
    public final VectorRenderer painter;
    public final SnapshotState sizeState;
    public final SnapshotState visibleState;
    public final SnapshotState colorState;

    public ResizablePainter(VectorGroup group) {
        this.alpha = 1.0f;
        this.sizeState = SnapshotStates.mutableStateOf(new Size(0L));
        this.visibleState = SnapshotStates.mutableStateOf(Boolean.FALSE);
        VectorRenderer renderer = new VectorRenderer(group);
        renderer.invalidateCallback = new InvalidateAction(this, (byte) 17);
        this.painter = renderer;
        // The never-equal policy counts every write as a change, even Unit written over Unit.
        this.colorState = new SnapshotState(Unit.INSTANCE, SharedInstances.neverEqualPolicy);
    }

    @Override
    public void applyAlpha(float f) {
        this.alpha = f;
    }

    @Override
    public void applyColorFilter(ColorFilter colorFilter) {
        this.state = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((Size)this.sizeState.getValue()).packedValue;
    }

    @Override
    public void onDraw(DrawScope drawScope) {
        ColorFilter colorFilter = this.state;
        if(colorFilter == null) {
            // A filter set through applyColorFilter takes precedence; otherwise the renderer's own
            // filter state is used.
            colorFilter = (ColorFilter)this.painter.colorFilterState.getValue();
        }
        if(((boolean)(((Boolean)this.visibleState.getValue()))) && drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
            long center = drawScope.getCenter();
            ServiceContext drawContext = drawScope.getDrawContext();
            long previousSize = drawContext.getSize();
            drawContext.getCanvas().save();
            try {
                ((TransformHandler)drawContext.transform).scale(-1.0f, 1.0f, center);
                this.painter.draw(drawScope, this.alpha, colorFilter);
            }
            finally {
                StringFormat.restoreDraw(drawContext, previousSize);
            }
        }
        else {
            this.painter.draw(drawScope, this.alpha, colorFilter);
        }
        // Read only so that the draw observes this state
        this.colorState.getValue();
    }
}
