// Stands in for Compose's CompositionLocalMap: the locals in force at a place in the composition.
package unnamed;

public class CompositionLocalMap {
    final CompositionLocalMap parent;
    final CompositionLocal key;
    final Object value;

    CompositionLocalMap(CompositionLocalMap parent, CompositionLocal key, Object value) {
        this.parent = parent;
        this.key = key;
        this.value = value;
    }

    public Object get(CompositionLocal local) {
        for (CompositionLocalMap m = this; m != null; m = m.parent) if (m.key == local) return m.value;
        return local.defaultValue;
    }
}
