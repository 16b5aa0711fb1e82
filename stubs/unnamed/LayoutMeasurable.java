// Stands in for compose-ui's Measurable.
package unnamed;

public interface LayoutMeasurable {
    MeasuredPlaceable measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);
}
