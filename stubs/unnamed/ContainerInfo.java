// Stands in for compose-ui's semantics configuration: whether autofill sees the node.
package unnamed;

public class ContainerInfo {
    public boolean visible;
}
