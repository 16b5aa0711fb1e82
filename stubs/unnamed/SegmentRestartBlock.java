// Stands in for LabeledSwitch's restart lambda.
package unnamed;

import kotlin.Unit;

public final class SegmentRestartBlock implements TwoArgLambda {
    final String label;
    final boolean checked;
    final SegmentColors colors;
    final UiModifier modifier;
    final TriFunction icon;
    final Thunk onClick;
    final int changed;

    public SegmentRestartBlock(String label, boolean checked, SegmentColors colors, UiModifier modifier, TriFunction icon,
            Thunk onClick, int changed) {
        this.label = label;
        this.checked = checked;
        this.colors = colors;
        this.modifier = modifier;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SegmentedControlKt.LabeledSwitch(label, checked, colors, modifier, icon, onClick, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
