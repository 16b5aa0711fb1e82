// Stands in for ComposeUiNode.Constructor: the layout node factory.
package unnamed;

public final class NodeFactories {
    public static final NodeFactory layoutNode = new NodeFactory();
}
