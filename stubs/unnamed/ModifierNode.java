package unnamed;

/** Stands in for compose-ui's Modifier.Node made by an element. */
public class ModifierNode {
}
