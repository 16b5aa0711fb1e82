// Stands in for SegmentedControlWithState's restart lambda.
package unnamed;

import kotlin.Unit;

public final class ControlRestartBlock implements TwoArgLambda {
    final UiModifier modifier;
    final SegmentColors colors;
    final ResultHandler content;
    final int changed, defaults;

    public ControlRestartBlock(UiModifier modifier, SegmentColors colors, ResultHandler content, int changed, int defaults) {
        this.modifier = modifier;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SegmentedControlKt.SegmentedControlWithState(modifier, colors, content, (UiComposer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
