// Stands in for compose-foundation's rowMeasurePolicy.
package unnamed;

public final class RowPolicies {
    public static RowMeasurePolicy measurePolicy(Object arrangement, VerticalAlignment alignment, Composer c, int changed) {
        // The alignment is ignored here, unlike Compose, which places children by it.
        return new RowMeasurePolicy(arrangement);
    }
}
