// Stands in for Row's MeasurePolicy.
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

public final class RowMeasurePolicy extends LayoutPolicy {
    RowMeasurePolicy(Object arrangement) {
        // Children are always centred vertically here, unlike Compose's Row, which aligns them as
        // given.
        super(LinearLayout.HORIZONTAL, Gravity.CENTER_VERTICAL, arrangement);
    }
}
