// Stands in for ComposeUiNode's constructor: makes the view a layout node becomes.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class NodeFactory {
    public ViewGroup create(Context context) {
        // Measured as Compose measures a layout node: a child that fills makes the node as large as it may be.
        return new LinearLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(ComposeHostView.fill(this, widthSpec, true), ComposeHostView.fill(this, heightSpec, false));
            }
        };
    }
}
