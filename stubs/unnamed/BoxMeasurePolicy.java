package unnamed;

/** Stands in for Box's MeasurePolicy under its second name. */
public final class BoxMeasurePolicy extends BoxPolicy {
    BoxMeasurePolicy(Object alignment) {
        super(alignment);
    }
}
