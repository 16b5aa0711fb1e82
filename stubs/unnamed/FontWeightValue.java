package unnamed;

/** Stands in for compose-ui's FontWeight. */
public final class FontWeightValue {
    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }
}
