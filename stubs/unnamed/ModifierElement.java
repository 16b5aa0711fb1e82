// Stands in for compose-ui's ModifierNodeElement: a modifier element that makes and updates its node.
package unnamed;

public abstract class ModifierElement extends UiModifier {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
