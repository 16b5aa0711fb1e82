/*
 * A node that hands each applied value to its delegate and then returns that same value unchanged.
 */
package unnamed;

public final class DelegatingModifierNode extends BaseNode {
    public ResultHandler delegate;

    @Override
    public final ModifierValue onApply(ModifierValue value) {
        delegate.invoke(value);
        return value;
    }
}
