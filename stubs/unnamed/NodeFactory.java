// Stands in for ComposeUiNode's constructor: makes the view a layout node becomes.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class NodeFactory {
    public ViewGroup create(Context context) {
        return new LinearLayout(context);
    }
}
