// Stands in for material3's Text and foundation's BasicText under the TextViews name.
package unnamed;

import android.widget.TextView;

public final class TextViews {
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object fontFamily, long lineHeight, int textAlign, boolean softWrap, int overflow, int maxLines, Object style,
            Composer c, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, fontStyle, letterSpacing, fontFamily, lineHeight, textAlign, softWrap,
                overflow, maxLines, style, c, changed, changed1, defaults);
    }

    /** BasicText(text, modifier, style, onTextLayout, overflow/softWrap, maxLines, minLines); 952 defaults the rest. */
    public static void basicText(String text, UiModifier modifier, TextStyleSpec style, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer c, int changed, int defaults) {
        // softWrap, overflow and minLines are ignored here, unlike BasicText, which honours them.
        Texts.show(c.leaf(-1301, TextView::new), text, modifier, style.color, style.fontSize, maxLines != 1, style);
    }
}
