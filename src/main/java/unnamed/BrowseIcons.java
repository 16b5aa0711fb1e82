package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The "Browse snapshots" icon, built on first use. */
public final class BrowseIcons {
    /**
     * Built on first use and shared after that.
     */
    public static final Lazy lazyIcon = LazyKt.lazy(() -> LazyIcons.icon("Filled.History"));
}
