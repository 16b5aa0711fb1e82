// Stands in for material3's Text under the BasicTextLib name (ItemTextRenderer).
package unnamed;

public final class BasicTextLib {
    public static void basicText(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object fontFamily, long lineHeight, int textAlign, boolean softWrap, int overflow, int maxLines, Object style,
            Composer c, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, fontStyle, letterSpacing, fontFamily, lineHeight, textAlign, softWrap,
                overflow, maxLines, style, c, changed, changed1, defaults);
    }
}
