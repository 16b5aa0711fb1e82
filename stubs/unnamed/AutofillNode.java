// Stands in for compose-ui's semantics node: its id, its kind and its configuration.
package unnamed;

public class AutofillNode {
    public int nodeId;
    public int kind;
    public ContainerInfo container;

    public ContainerInfo getContainer() {
        return container;
    }
}
