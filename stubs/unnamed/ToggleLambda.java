// Stands in for the context-menu item's onClick lambda: it runs the item's action.
package unnamed;

public final class ToggleLambda implements Thunk {
    public final byte kind;
    public final Thunk action;
    public final boolean enabled;

    public ToggleLambda(byte kind, Thunk action, boolean enabled) {
        this.kind = kind;
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
