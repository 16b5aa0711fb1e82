// Stands in for compose-foundation's Modifier.background and compose-ui's Color(r, g, b, a, colorSpace).
package unnamed;

public final class UiUtils {
    /** Color(r, g, b, alpha, colorSpace) packed: sRGB (id 0) as argb << 32, others as half floats and the id. */
    public static long color(float r, float g, float b, float alpha, ColorSpaceBase space) {
        // Out-of-range components pass unchecked here, while Color throws for them.
        if (space.id == 0) {
            int argb = Math.round(alpha * 255) << 24 | Math.round(r * 255) << 16 | Math.round(g * 255) << 8 | Math.round(b * 255);
            return (argb & 0xFFFFFFFFL) << 32;
        }
        return (long) (android.util.Half.toHalf(r) & 0xFFFF) << 48 | (long) (android.util.Half.toHalf(g) & 0xFFFF) << 32
                | (long) (android.util.Half.toHalf(b) & 0xFFFF) << 16 | (long) Math.round(alpha * 1023) << 6 | space.id;
    }

    public static ComposeModifier background(UiModifier m, long color, Shape shape) {
        return Modifiers.background(m, color, shape);
    }
}
