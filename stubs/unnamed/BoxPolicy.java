// Stands in for Box's MeasurePolicy (children are stacked top to bottom here).
package unnamed;

import android.widget.LinearLayout;

public class BoxPolicy extends LayoutPolicy {
    BoxPolicy(Object alignment) {
        // Children stack top to bottom here; Compose's Box draws them over one another.
        super(LinearLayout.VERTICAL, alignment instanceof Integer ? (Integer) alignment : 0, null);
    }
}
