// Stands in for compose-ui's FocusRequesterNode.
package unnamed;

public final class RequesterNode extends ModifierNode {
    public Requester requester;
}
