// Stands in for compose-foundation's ContextMenuSpec (sizes in dp, text units packed as sp).
package unnamed;

public final class SegmentDefaults {
    public static final VerticalAlignment alignment = (size, space) -> (space - size) / 2;
    public static final float itemSpacing = 12f, iconPadding = 12f, verticalPadding = 8f;
    public static final byte textAlign = 5;
    public static final long fontSize = sp(14f), letterSpacing = sp(0.1f), lineHeight = sp(20f);
    public static final FontWeightValue fontWeight = new FontWeightValue(500);

    static long sp(float value) {
        return (1L << 32) | (Float.floatToIntBits(value) & 0xFFFFFFFFL);
    }
}
