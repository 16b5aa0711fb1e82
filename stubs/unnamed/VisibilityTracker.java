package unnamed;

/** Stands in for the base class of compose-ui's autofill manager. */
public abstract class VisibilityTracker {
}
