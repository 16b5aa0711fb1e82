// Hands on to kotlin.ranges.RangesKt.coerceIn.
package unnamed;

import kotlin.ranges.RangesKt;

public final class FlowBuilder {
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
