package unnamed;

/** Restoring the snapshot a.b of repository a.a. */
public final class RestoreDestination extends Screen {
    public final SnapshotDestination a;

    public RestoreDestination(SnapshotDestination a) {
        this.a = a;
    }
}
