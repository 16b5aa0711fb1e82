package unnamed;

/** Stands in for compose-ui's Placeable.PlacementScope. */
public interface PlacementScope {
    void place(MeasuredPlaceable placeable, int x, int y);
}
