// Stands in for compose-ui's semantics node index: nodes by id, and each node's place in the bounds cache.
package unnamed;

import android.util.SparseArray;

public final class NodeIndex {
    public final SparseArray<AutofillNode> nodes = new SparseArray<>();
    public final BoundsCache cache = new BoundsCache();

    public int indexOf(AutofillNode node) {
        return 2 * nodes.indexOfValue(node);
    }
}
