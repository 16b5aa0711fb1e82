// Stands in for compose-ui's TextStyle constructor (colour, size, weight, line height, align, spacing).
package unnamed;

public final class TextStyleSpec extends TextStyleOverride {
    public TextStyleSpec(long color, long fontSize, FontWeightValue fontWeight, long lineHeight, byte textAlign, long letterSpacing, int mask) {
        // Only colour and size are kept here, unlike TextStyle, which keeps every argument.
        super(color, fontSize, null);
    }
}
