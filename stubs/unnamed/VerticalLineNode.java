package unnamed;

/** Stands in for compose-ui's PathNode command 'V'. */
public final class VerticalLineNode extends PathNode {
    public VerticalLineNode(float y) {
        super('V', y);
    }
}
