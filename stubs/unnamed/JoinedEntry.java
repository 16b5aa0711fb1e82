package unnamed;

/** Stands in for an entry a library toString helper appends to its text. */
public interface JoinedEntry {
}
