package unnamed;

/** A repository's snapshots: the repository id, the snapshot shown ("" for none), the repository's name. */
public final class SnapshotDestination extends Screen {
    public final String repositoryId;
    /**
     * Never null: "" means no snapshot is shown, as TitleListener passes when opening the list.
     */
    public final String snapshotId;
    public final String repositoryName;

    public SnapshotDestination(String repositoryId, String snapshotId, String repositoryName) {
        this.repositoryId = repositoryId;
        this.snapshotId = snapshotId;
        this.repositoryName = repositoryName;
    }
}
