package unnamed;

/** Stands in for Compose's SnapshotMutationPolicy: whether a write changes the state. */
public interface SnapshotPolicy {
    boolean equivalent(Object a, Object b);
}
