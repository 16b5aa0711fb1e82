package unnamed;

/** Stands in for compose-ui's FocusRequesterNode. */
public final class RequesterNode extends ModifierNode {
    public Requester requester;
}
