// Stands in for compose-foundation's clickable and background modifiers.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Modifiers {
    public static ComposeModifier click(UiModifier m, Function0 onClick) {
        return Mod.add(m, Mod.CLICK, 0, 0, 0, 0, onClick);
    }

    /** The library's clickable with a one-argument handler: a click hands it the modifier. */
    public static ComposeModifier clickable(UiModifier m, Function1 handler) {
        return click(m, () -> handler.invoke(m));
    }

    public static ComposeModifier background(UiModifier m, long color, Object shape) {
        return Mod.add(m, Mod.BACKGROUND, shape instanceof Shape ? ((Shape) shape).cornerDp : 0, 0, 0, 0, color);
    }
}
