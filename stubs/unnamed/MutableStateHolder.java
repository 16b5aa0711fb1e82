package unnamed;

/** Stands in for Compose's MutableState. */
public interface MutableStateHolder extends Publisher {
    void setValue(Object value);
}
