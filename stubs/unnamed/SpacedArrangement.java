package unnamed;

/** Stands in for compose-foundation's Arrangement.spacedBy: a space in dp between children. */
public final class SpacedArrangement {
    public final float space;
    public final Object alignment;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
