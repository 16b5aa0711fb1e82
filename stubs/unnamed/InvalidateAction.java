// Stands in for VectorPainter's invalidate lambda: a renderer change marks the painter for redrawing.
package unnamed;

import kotlin.Unit;

public final class InvalidateAction implements Thunk {
    final ResizablePainter painter;

    public InvalidateAction(ResizablePainter painter, byte kind) {
        this.painter = painter;
    }

    @Override
    public Object invoke() {
        painter.colorState.setValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
