// Stands in for compose-ui's FontWeight.
package unnamed;

public final class FontWeightValue {
    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }
}
