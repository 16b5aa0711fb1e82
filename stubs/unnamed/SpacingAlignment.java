// Stands in for the alignment lambda of Arrangement.spacedBy (children packed at the start).
package unnamed;

public final class SpacingAlignment {
    public final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }
}
