// Stands in for compose-ui's set of semantics listeners.
package unnamed;

public final class VisibilityHookSet {
}
