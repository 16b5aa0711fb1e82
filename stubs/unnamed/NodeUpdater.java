// Stands in for Compose's Updater under its second name.
package unnamed;

public final class NodeUpdater {
    public static void set(NodeOp op, Composer c, Object value) {
        NodeSetters.set(op, c, value);
    }

    public static void applyPending(Composer c) {
    }
}
