// Stands in for a ComposeUiNode setter: applies a measure policy or a modifier to the node's view; the rest are ignored.
package unnamed;

import android.view.ViewGroup;

public final class NodeOp {
    final int kind;

    NodeOp(int kind) {
        this.kind = kind;
    }

    void apply(ViewGroup node, Object value) {
        if (kind == 0) ((LayoutPolicy) value).apply(node);
        if (kind == 3) ComposeModifier.apply(node, value);
    }
}
