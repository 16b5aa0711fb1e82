// Stands in for compose-foundation's Arrangement.spacedBy: a space in dp between children.
package unnamed;

public final class SpacedArrangement {
    public final float space;
    public final Object alignment;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
