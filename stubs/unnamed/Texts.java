// Stands in for material3's Text: a TextView. The defaults mask marks the parameters that take their
// defaults (bit 1 modifier, bit 2 colour, bit 3 size, bit 13 softWrap, bit 17 style).
package unnamed;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public final class Texts {
    /**
     * Unlike material3's Text, fontStyle, letterSpacing, fontFamily, lineHeight, textAlign,
     * overflow and maxLines are ignored here.
     */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object fontFamily, long lineHeight, int textAlign, boolean softWrap, int overflow, int maxLines, Object style,
            Composer c, int changed, int changed1, int defaults) {
        TextStyleOverride s = (defaults & 0x20000) == 0 && style instanceof TextStyleOverride ? (TextStyleOverride) style
                : ((ThemeData) c.consume(ThemeLocals.localTheme)).bodyStyle;
        show(c.leaf(-1301, TextView::new), text, (defaults & 2) == 0 ? modifier : null,
                (defaults & 4) == 0 ? color : s.color, (defaults & 8) == 0 ? fontSize : s.fontSize,
                (defaults & 0x2000) != 0 || softWrap, s);
    }

    static TextView show(TextView v, String text, Object modifier, long color, long fontSize, boolean softWrap, TextStyleOverride s) {
        if (!TextUtils.equals(v.getText(), text)) v.setText(text);
        v.setTextColor(Colors.toArgb(color, 0xDE000000));
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextStyleOverride.sp(fontSize, 16f));
        v.setTypeface(s.typeface());
        v.setHorizontallyScrolling(!softWrap);
        ComposeModifier.apply(v, modifier);
        return v;
    }
}
