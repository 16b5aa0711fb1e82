// Stands in for Box's MeasurePolicy under its second name.
package unnamed;

public final class BoxMeasurePolicy extends BoxPolicy {
    BoxMeasurePolicy(Object alignment) {
        super(alignment);
    }
}
