// Stands in for the placement lambda that places the child at the origin.
package unnamed;

import kotlin.Unit;

public final class PlaceAction implements ResultHandler {
    final MeasuredPlaceable placeable;

    public PlaceAction(MeasuredPlaceable placeable, byte kind) {
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        ((PlacementScope) scope).place(placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
