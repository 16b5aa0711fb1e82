package unnamed;

/** Forgetting snapshots of repository snapshot.repositoryId, starting from snapshot.snapshotId. */
public final class ForgetDestination extends Screen {
    /**
     * Names both the repository and the snapshot the forgetting starts from.
     */
    public final SnapshotDestination snapshot;

    public ForgetDestination(SnapshotDestination snapshot) {
        this.snapshot = snapshot;
    }
}
