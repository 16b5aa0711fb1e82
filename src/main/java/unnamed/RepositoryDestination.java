package unnamed;

/** The Repositories tab; with editing set, the repository editor ("" for a new repository, else its id). */
public final class RepositoryDestination extends Screen {
    /**
     * Null shows the list, and "" opens an empty editor.
     */
    public final String editing;

    public RepositoryDestination(String editing) {
        this.editing = editing;
    }
}
