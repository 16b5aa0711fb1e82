// Stands in for the base class of compose-ui's autofill manager.
package unnamed;

public abstract class VisibilityTracker {
}
