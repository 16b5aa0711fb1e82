// Stands in for compose-ui's Color constants; colours are packed longs, sRGB as argb << 32.
package unnamed;

public final class Colors {
    public static final long black = 0xFF000000L << 32;
    public static final long unspecified = 16L;

    /** The packed colour as an Android int; unspecified gives the fallback. */
    public static int toArgb(long packed, int fallback) {
        return packed == unspecified || packed == 0 ? fallback : (int) (packed >>> 32);
    }

    public static int toArgb(long packed) {
        return toArgb(packed, 0);
    }
}
