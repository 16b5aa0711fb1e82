// Stands in for CompositionLocalMap under its second name (UiComposer.currentLocals).
package unnamed;

public final class LocalsMap extends CompositionLocalMap {
    public LocalsMap(CompositionLocalMap parent, CompositionLocal key, Object value) {
        super(parent, key, value);
    }
}
