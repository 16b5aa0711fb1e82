// Stands in for the placement lambda that places the child at the inset (kind 1: horizontally, 0: vertically).
package unnamed;

import kotlin.Unit;

public final class PlacementAction implements ResultHandler {
    final MeasuredPlaceable placeable;
    final int inset;
    final byte kind;

    public PlacementAction(MeasuredPlaceable placeable, int inset, byte kind) {
        this.placeable = placeable;
        this.inset = inset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((PlacementScope) scope).place(placeable, kind == 1 ? -inset : 0, kind == 1 ? 0 : -inset);
        return Unit.INSTANCE;
    }
}
