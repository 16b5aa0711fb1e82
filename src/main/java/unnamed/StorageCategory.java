package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A quick pick of the profile editor: folders under shared storage, what to leave out, and whether
 * installed apps go along. mask is the Kotlin $default mask: 4 leaves the exclusions empty (and the
 * category takes the apps), 8 leaves includeApps false.
 */
public final class StorageCategory {
    public static final List empty = Collections.emptyList();

    public final String name;
    public final List<String> paths;
    public final List<String> excludes;
    public final boolean includeApps;

    public StorageCategory(String name, List paths, List excludes, int mask) {
        this.name = name;
        this.paths = paths;
        // Bit 4 swaps in the shared empty list whatever excludes was passed.
        this.excludes = (mask & 4) != 0 ? empty : excludes;
        // Example: mask 12 gives no exclusions and includeApps false; mask 0 keeps excludes and
        // sets includeApps true.
        this.includeApps = (mask & 8) == 0;
    }
}
