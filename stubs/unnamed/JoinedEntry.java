// Stands in for an entry a library toString helper appends to its text.
package unnamed;

public interface JoinedEntry {
}
