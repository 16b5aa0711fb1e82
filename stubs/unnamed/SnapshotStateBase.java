package unnamed;

/** Stands in for Compose's StateObjectImpl: the base of snapshot state objects. */
public abstract class SnapshotStateBase {
    public abstract SnapshotPolicy getPolicy();
}
