// Stands in for material3's Typography: the body text style.
package unnamed;

public final class ThemeData {
    public final TextStyleOverride bodyStyle = new TextStyleOverride(Colors.unspecified, (1L << 32) | Float.floatToIntBits(16f), null);
}
