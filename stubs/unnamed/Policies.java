// Stands in for Compose's structuralEqualityPolicy.
package unnamed;

import java.util.Objects;

public final class Policies {
    public static final SnapshotPolicy STRUCTURAL_EQUALITY = Objects::equals;
}
