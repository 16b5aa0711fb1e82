package unnamed;

/** Stands in for compose-ui's set of semantics listeners. */
public final class VisibilityHookSet {
}
