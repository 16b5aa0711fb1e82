// Stands in for compose-foundation's maybeCachedBoxMeasurePolicy.
package unnamed;

public final class BoxPolicies {
    /**
     * propagateMinConstraints is ignored, unlike compose-foundation's.
     */
    public static BoxMeasurePolicy forAlignment(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment);
    }

    public static BoxMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment);
    }
}
