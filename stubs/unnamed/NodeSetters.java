// Stands in for Compose's Updater: sets a value on the node being composed.
package unnamed;

public final class NodeSetters {
    public static void set(NodeOp op, Composer c, Object value) {
        op.apply(c.currentNode(), value);
    }

    public static void end(Composer c) {
    }
}
