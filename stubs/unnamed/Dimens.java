// Stands in for the dp sizes of the indicator bar.
package unnamed;

public final class Dimens {
    public static final float verticalPadding = 4f;
    public static final float indicatorSize = 4f;
}
