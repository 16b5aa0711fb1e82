// Stands in for the value a modifier node is applied to.
package unnamed;

public class ModifierValue {
}
