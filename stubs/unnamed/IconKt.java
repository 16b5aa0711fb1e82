// Stands in for material3's Icon: a plain solid square in the tint with the icon's word beside it
// (its content description). Defaults mask: bit 2 modifier, bit 3 tint.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public final class IconKt {
    public static void Icon(ImageVector icon, String description, Object modifier, long tint, Composer c, int changed, int defaults) {
        TextView v = c.leaf(-1401, TextView::new);
        float d = v.getResources().getDisplayMetrics().density;
        GradientDrawable square = new GradientDrawable();
        square.setColor(Colors.toArgb((defaults & 8) == 0 ? tint : Colors.unspecified, 0xFF49454F));
        square.setCornerRadius(3 * d);
        square.setSize(Math.round(18 * d), Math.round(18 * d));
        v.setCompoundDrawablesRelativeWithIntrinsicBounds(square, null, null, null);
        v.setCompoundDrawablePadding(Math.round(4 * d));
        v.setText(description);
        v.setContentDescription(description);
        v.setTextColor(0xFF49454F);
        v.setGravity(android.view.Gravity.CENTER_VERTICAL);
        ComposeModifier.apply(v, (defaults & 4) == 0 ? modifier : null);
    }
}
