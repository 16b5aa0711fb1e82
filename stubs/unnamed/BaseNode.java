package unnamed;

/** Stands in for compose-ui's Modifier.Node. */
public abstract class BaseNode {
    public abstract ModifierValue onApply(ModifierValue value);
}
