// Stands in for Column's MeasurePolicy.
package unnamed;

import android.widget.LinearLayout;

public final class ColumnMeasurePolicy extends LayoutPolicy {
    ColumnMeasurePolicy(Object arrangement, Object alignment) {
        super(LinearLayout.VERTICAL, horizontal(alignment), arrangement);
    }
}
