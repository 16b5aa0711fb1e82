package unnamed;

/** Forgetting snapshots of repository a.a, starting from snapshot a.b. */
public final class ForgetDestination extends Screen {
    public final SnapshotDestination a;

    public ForgetDestination(SnapshotDestination a) {
        this.a = a;
    }
}
