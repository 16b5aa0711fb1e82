package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The app's icons built on first use: stop, profiles and repositories. */
public final class LazyIcons {
    public static final Lazy stopIcon = LazyKt.lazy(() -> icon("Filled.Stop"));
    public static final Lazy profilesIcon = LazyKt.lazy(() -> icon("Filled.Backup"));
    public static final Lazy repositoriesIcon = LazyKt.lazy(() -> icon("Filled.Storage"));

    /**
     * Every icon is 24 by 24, and each Lazy builds its icon once, on first getValue.
     */
    static VectorIcon icon(String name) {
        return new VectorIconBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
    }
}
