/*
 * Navigation stack entry for restoring, holding the chosen SnapshotDestination in a final field.
 */
package unnamed;

/** Restoring snapshot.snapshotId of repository snapshot.repositoryId. */
public final class RestoreDestination extends Screen {
    public final SnapshotDestination snapshot;

    public RestoreDestination(SnapshotDestination snapshot) {
        this.snapshot = snapshot;
    }
}
