// Stands in for compose-foundation's columnMeasurePolicy.
package unnamed;

public final class ColumnPolicies {
    public static ColumnMeasurePolicy measurePolicy(Object arrangement, HorizontalAlignment alignment, Composer c, int changed) {
        // Makes a new policy each call, unlike compose-foundation, which remembers it.
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
