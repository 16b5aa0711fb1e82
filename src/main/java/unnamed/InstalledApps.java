package unnamed;

import java.util.Collections;
import java.util.List;

/** The "Installed apps" category has no folders: the backup takes the apps' packages instead. */
public final class InstalledApps {
    /**
     * Holds the shared immutable empty list, so adding to it throws UnsupportedOperationException.
     */
    public static final List instance = Collections.emptyList();
}
