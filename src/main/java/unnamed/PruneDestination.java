/*
 * Navigation stack entry naming the repository to prune, by id and by name; both fields are final.
 */
package unnamed;

/** Pruning repository repositoryId, named repositoryName. */
public final class PruneDestination extends Screen {
    public final String repositoryId;
    public final String repositoryName;

    public PruneDestination(String repositoryId, String repositoryName) {
        this.repositoryId = repositoryId;
        this.repositoryName = repositoryName;
    }
}
