// Hands on to kotlin.collections.CollectionsKt (getOrNull with the index first, as called).
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static ArrayList plus(List first, List second) {
        return (ArrayList) CollectionsKt.plus(first, second);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Object selectItem(List list) {
        return CollectionsKt.lastOrNull(list);
    }
}
