package unnamed;

import android.widget.LinearLayout;

/** Stands in for Column's MeasurePolicy. */
public final class ColumnMeasurePolicy extends LayoutPolicy {
    ColumnMeasurePolicy(Object arrangement, Object alignment) {
        super(LinearLayout.VERTICAL, horizontal(alignment), arrangement);
    }
}
