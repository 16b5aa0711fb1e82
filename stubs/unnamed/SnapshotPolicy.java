// Stands in for Compose's SnapshotMutationPolicy: whether a write changes the state.
package unnamed;

public interface SnapshotPolicy {
    boolean equivalent(Object a, Object b);
}
