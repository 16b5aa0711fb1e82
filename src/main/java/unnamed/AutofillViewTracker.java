/*
 * Reports autofill enter and exit events for a view as its visible item changes. The constructor
 * marks the view important for autofill and captures its autofill id, and it fails at once if
 * there is none. After that, each visibility change sends an exit for the previous item and then
 * an enter, with on-screen bounds, for the current one. Bounds come from a NodeIndex whose cache
 * packs each node's rectangle into two longs.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillViewTracker extends VisibilityTracker implements VisibilityCallback {
    public boolean active;
    public final AutofillFacade autofillManager;
    public final VisibilityHookSet visibilityHooks;
    public final TrackedView view;
    public final NodeIndex nodeIndex;
    public final String viewName;
    public final Rect boundsRect;
    public final AutofillId autofillId;
    public final EnteredTracker tracker;

    /**
     * Throws the exception built by StringFormat.illegalState when the view has no autofill id, so
     * autofillId is never null once construction finishes.
     */
    public AutofillViewTracker(
        AutofillFacade manager,
        VisibilityHookSet hookSet,
        TrackedView view,
        NodeIndex nodeIndex,
        String name
    ) {
        this.autofillManager = manager;
        this.visibilityHooks = hookSet;
        this.view = view;
        this.nodeIndex = nodeIndex;
        this.viewName = name;
        boundsRect = new Rect();
        view.setImportantForAutofill(1);
        AutofillId foundId = view.getAutofillId();
        if (foundId == null) throw StringFormat.illegalState("Required value was null.");
        autofillId = foundId;
        tracker = new EnteredTracker();
    }

    @Override
    public final void onVisibleItemsChanged(VisibleRange previous, VisibleRange current) {
        TrackedView trackedView = view;
        AutofillFacade manager = autofillManager;
        // Either range may be null. A node only counts when it has a container that AutofillUtils
        // reports visible, and the exit for the old item is sent before the enter for the new one.
        if (previous != null) {
            AutofillNode node = NodeLookup.findNode(previous);
            if (node != null) {
                ContainerInfo container = node.getContainer();
                if (container != null && AutofillUtils.isVisibleContainer(container)) {
                    int nodeId = node.nodeId;
                    manager.getManager().notifyViewExited(trackedView, nodeId);
                }
            }
        }
        if (current != null) {
            AutofillNode node = NodeLookup.findNode(current);
            if (node != null) {
                ContainerInfo container = node.getContainer();
                if (container != null && AutofillUtils.isVisibleContainer(container)) {
                    int nodeId = node.nodeId;
                    NodeIndex index = nodeIndex;
                    AutofillNode indexed = (AutofillNode) index.nodes.get(nodeId);
                    // The current node is read again from the index by its id, and it is skipped
                    // when it is missing or of kind -4.
                    if (indexed != null && indexed.kind != -4) {
                        BoundsCache cache = index.cache;
                        int position = index.indexOf(indexed);
                        long[] values = (long[]) cache.values;
                        long leftTop = values[position];
                        long rightBottom = values[position + 1];
                        // Each long packs two 32-bit coordinates with the high half first, so a
                        // leftTop of (10L << 32) | 20 gives left 10 and top 20. The cache
                        // therefore holds two consecutive longs per node, read at position and
                        // position + 1.
                        Rect bounds = new Rect((int) (leftTop >> 32), (int) leftTop, (int) (rightBottom >> 32), (int) rightBottom);
                        manager.getManager().notifyViewEntered(trackedView, nodeId, bounds);
                    }
                }
            }
        }
    }
}
