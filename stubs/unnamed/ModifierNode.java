// Stands in for compose-ui's Modifier.Node made by an element.
package unnamed;

public class ModifierNode {
}
