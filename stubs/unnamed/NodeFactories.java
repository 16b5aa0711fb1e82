package unnamed;

/** Stands in for ComposeUiNode.Constructor: the layout node factory. */
public final class NodeFactories {
    public static final NodeFactory layoutNode = new NodeFactory();
}
