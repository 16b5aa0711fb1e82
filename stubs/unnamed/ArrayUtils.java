// Hands on to kotlin.collections.ArraysKt.sortedWith.
package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    public static <T> List<T> sortedWith(T[] items, Comparator<? super T> comparator) {
        return ArraysKt.sortedWith(items, comparator);
    }
}
