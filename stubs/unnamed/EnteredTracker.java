// Stands in for compose-ui's autofill entered-state holder.
package unnamed;

public final class EnteredTracker {
    public boolean entered;
}
