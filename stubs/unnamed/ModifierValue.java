package unnamed;

/** Stands in for the value a modifier node is applied to. */
public class ModifierValue {
}
