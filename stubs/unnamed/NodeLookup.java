// Stands in for compose-ui's lookup of a focus target's semantics node.
package unnamed;

public final class NodeLookup {
    public static AutofillNode findNode(VisibleRange target) {
        return target.node;
    }
}
