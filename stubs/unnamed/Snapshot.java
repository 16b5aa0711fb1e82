// Stands in for Compose's Snapshot: here only the one global snapshot exists.
package unnamed;

public class Snapshot {
    public long getId() {
        // Always 1 here; in Compose each snapshot has its own id.
        return 1L;
    }
}
