/*
 * Sizes content to the child's minimum or maximum intrinsic width, as chosen by intrinsicSize.
 * Both intrinsic-width queries report that same width, so parents see one fixed value.
 */
package unnamed;

public final class IntrinsicSizeModifier extends IntrinsicSizeBase {
    public boolean enforceIncoming;
    public IntrinsicSizeMode intrinsicSize;

    @Override
    public final long calculateContentConstraints(LayoutMeasurable measurable, long constraints) {
        int width;
        // Any mode other than Min, null included, uses the max intrinsic width, queried at the
        // incoming maxHeight. Example: with a child whose min is 40 and max is 120, mode Min gives
        // a width of exactly 40 and a height from 0 to Integer.MAX_VALUE.
        if (this.intrinsicSize == IntrinsicSizeMode.Min) {
            width = measurable.minIntrinsicWidth(LayoutConstraints.maxHeight(constraints));
        } else {
            width = measurable.maxIntrinsicWidth(LayoutConstraints.maxHeight(constraints));
        }
        int i = width >= 0 ? width : 0;
        if (i < 0) {
            Checks.failArgument("width must be >= 0");
        }
        return ConstraintsBuilder.create(i, i, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean getEnforceIncoming() {
        return this.enforceIncoming;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, LayoutMeasurable measurable, int height) {
        if (this.intrinsicSize == IntrinsicSizeMode.Min) {
            return measurable.minIntrinsicWidth(height);
        }
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, LayoutMeasurable measurable, int height) {
        if (this.intrinsicSize == IntrinsicSizeMode.Min) {
            return measurable.minIntrinsicWidth(height);
        }
        return measurable.maxIntrinsicWidth(height);
    }
}
