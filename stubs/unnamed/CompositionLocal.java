// Stands in for Compose's CompositionLocal: a key with a default value, read by Composer.consume.
package unnamed;

public class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
