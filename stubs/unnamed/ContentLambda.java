// Stands in for the context menu's content lambda: the builder fills a list of items (label and
// onClick as Object[]), and each is shown as a SegmentedControlKt.LabeledSwitch row.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentLambda implements ComposableBlock {
    public final Function1 builder;
    public final SegmentColors colors;

    public ContentLambda(Function1 builder, SegmentColors colors, byte kind) {
        this.builder = builder;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        List<Object[]> items = new ArrayList<>();
        builder.invoke(items);
        for (Object[] item : items) {
            SegmentedControlKt.LabeledSwitch((String) item[0], true, colors, EmptyModifier.INSTANCE, null, (Thunk) item[1],
                    (UiComposer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
