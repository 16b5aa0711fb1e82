// Stands in for compose-ui's PathNode command 'V'.
package unnamed;

public final class VerticalLineNode extends PathNode {
    public VerticalLineNode(float y) {
        super('V', y);
    }
}
