package unnamed;

/** Stands in for compose-ui's autofill entered-state holder. */
public final class EnteredTracker {
    public boolean entered;
}
