// Stands in for SegmentedControl's restart lambda: composes it again with the same arguments.
package unnamed;

import kotlin.Unit;

public final class RestartBlock implements TwoArgLambda {
    final SegmentColors colors;
    final UiModifier modifier;
    final ComposableBlock content;
    final int changed;

    public RestartBlock(SegmentColors colors, UiModifier modifier, ComposableBlock content, int changed, byte kind) {
        this.colors = colors;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SegmentedControlKt.SegmentedControl(colors, modifier, content, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
