// Stands in for compose-ui's VectorComponent: draws a vector group (here as nothing but a redraw request).
package unnamed;

public final class VectorRenderer {
    public final VectorGroup group;
    public Thunk invalidateCallback;
    public final SnapshotState colorFilterState = SnapshotStates.mutableStateOf(null);

    public VectorRenderer(VectorGroup group) {
        this.group = group;
    }

    /**
     * Draws nothing here, unlike VectorComponent, which paints the group.
     */
    public void draw(DrawScope scope, float alpha, ColorFilter colorFilter) {
    }
}
