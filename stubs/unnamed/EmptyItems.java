// Hands on to kotlin.collections.CollectionsKt.emptyList() (kotlin's EmptyList).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
