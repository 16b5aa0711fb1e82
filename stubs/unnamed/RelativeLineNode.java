// Stands in for compose-ui's PathNode command 'l'.
package unnamed;

public final class RelativeLineNode extends PathNode {
    public RelativeLineNode(float dx, float dy) {
        super('l', dx, dy);
    }
}
