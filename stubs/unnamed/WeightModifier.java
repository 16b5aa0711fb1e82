// Stands in for compose-foundation's LayoutWeightElement (RowScope/ColumnScope.weight).
package unnamed;

public final class WeightModifier extends UiModifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
