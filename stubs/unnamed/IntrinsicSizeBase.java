// Stands in for compose-foundation's intrinsic size modifier node base.
package unnamed;

public abstract class IntrinsicSizeBase {
    public abstract long calculateContentConstraints(LayoutMeasurable measurable, long constraints);

    public abstract boolean getEnforceIncoming();

    public abstract int minIntrinsicWidth(IntrinsicScope scope, LayoutMeasurable measurable, int height);

    public abstract int maxIntrinsicWidth(IntrinsicScope scope, LayoutMeasurable measurable, int height);
}
