// Stands in for compose-ui's TextStyle (and its copy): colour, size (packed TextUnit) and font family.
package unnamed;

import android.graphics.Typeface;

public class TextStyleOverride {
    public final long color;
    public final long fontSize;
    public final Object fontFamily;

    public TextStyleOverride(long color, long fontSize, Object fontFamily) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
    }

    /** TextStyle.copy: mask bit 0 = colour, bit 1 = size and bit 5 = family defaulted (kept from base). */
    public static TextStyleOverride of(TextStyleOverride base, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, Object other, int mask) {
        // Weight, letter spacing and line height are dropped here, unlike TextStyle.copy, which
        // carries them over.
        return new TextStyleOverride((mask & 1) != 0 ? base.color : color, (mask & 2) != 0 ? base.fontSize : fontSize,
                (mask & 0x20) != 0 ? base.fontFamily : fontFamily);
    }

    /** A packed TextUnit in sp (unit bits 1), else the fallback. */
    static float sp(long packed, float fallback) {
        return (packed >>> 32) == 1 ? Float.intBitsToFloat((int) packed) : fallback;
    }

    Typeface typeface() {
        return fontFamily instanceof Typeface ? (Typeface) fontFamily : Typeface.DEFAULT;
    }
}
