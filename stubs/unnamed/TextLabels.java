// Stands in for material3's Text under the TextLabels name.
package unnamed;

public final class TextLabels {
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object fontFamily, long lineHeight, int textAlign, boolean softWrap, int overflow, int maxLines, Object style,
            Composer c, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, fontStyle, letterSpacing, fontFamily, lineHeight, textAlign, softWrap,
                overflow, maxLines, style, c, changed, changed1, defaults);
    }
}
