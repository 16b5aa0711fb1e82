// Stands in for Compose's MutableState.
package unnamed;

public interface MutableStateHolder extends Publisher {
    void setValue(Object value);
}
