package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The repository icon of the empty repository list, built on first use. */
public final class AppIcons {
    /**
     * Built on first use and shared by every later use.
     */
    public static final Lazy repository = LazyKt.lazy(() -> LazyIcons.icon("Filled.Inventory"));
}
