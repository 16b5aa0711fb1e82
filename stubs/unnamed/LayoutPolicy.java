// Stands in for Compose's MeasurePolicy of Box, Column and Row: it sets the node's LinearLayout
// orientation, gravity and the spacing between children.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LayoutPolicy {
    final int orientation, gravity;
    final float spacing;

    LayoutPolicy(int orientation, int gravity, Object arrangement) {
        this.orientation = orientation;
        this.gravity = gravity;
        this.spacing = arrangement instanceof SpacedArrangement ? ((SpacedArrangement) arrangement).space : 0;
    }

    static int horizontal(Object alignment) {
        float bias = alignment instanceof HorizontalBias ? ((HorizontalBias) alignment).bias : -1f;
        // Any negative bias gives START and any positive gives END, where compose-ui places the
        // content in between by the bias; an alignment that is not a bias counts as start.
        return bias < 0 ? Gravity.START : bias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
    }

    void apply(ViewGroup node) {
        if (!(node instanceof LinearLayout)) return;
        LinearLayout l = (LinearLayout) node;
        l.setOrientation(orientation);
        l.setGravity(gravity);
        if (spacing > 0) {
            GradientDrawable gap = new GradientDrawable();
            int px = Math.round(spacing * l.getResources().getDisplayMetrics().density);
            gap.setSize(px, px);
            l.setDividerDrawable(gap);
            l.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
    }
}
