// Stands in for compose-ui's Color boxed (its packed long) and the surface colours of the context menu.
package unnamed;

public final class ColorValue {
    public static final long BASE = 0xFFFFFFFFL << 32;
    public static final long ON_BASE = Colors.black;
    public final long color;

    public ColorValue(long color) {
        this.color = color;
    }

    /** The sRGB colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        return ((long) Math.round(alpha * 255) << 56) | (color & 0x00FFFFFF_FFFFFFFFL);
    }
}
