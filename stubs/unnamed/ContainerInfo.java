package unnamed;

/** Stands in for compose-ui's semantics configuration: whether autofill sees the node. */
public class ContainerInfo {
    public boolean visible;
}
