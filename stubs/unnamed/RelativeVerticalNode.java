// Stands in for compose-ui's PathNode command 'v'.
package unnamed;

public final class RelativeVerticalNode extends PathNode {
    public RelativeVerticalNode(float dy) {
        super('v', dy);
    }
}
