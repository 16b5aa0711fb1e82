// Stands in for compose-ui's Placeable.PlacementScope.
package unnamed;

public interface PlacementScope {
    void place(MeasuredPlaceable placeable, int x, int y);
}
