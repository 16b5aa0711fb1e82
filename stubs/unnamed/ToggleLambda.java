package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for the context-menu item's onClick lambda: it runs the item's action. */
public final class ToggleLambda implements Function0 {
    public final byte kind;
    public final Function0 action;
    public final boolean enabled;

    public ToggleLambda(byte kind, Function0 action, boolean enabled) {
        this.kind = kind;
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
