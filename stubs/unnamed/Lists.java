// Hands on to kotlin.collections.CollectionsKt.plus and first.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    public static ArrayList plus(Collection first, Iterable second) {
        return (ArrayList) CollectionsKt.plus(first, second);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}
