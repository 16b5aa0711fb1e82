package unnamed;

/** An item whose text form is joined into a ", "-separated summary. */
public interface RepoItem {
}
