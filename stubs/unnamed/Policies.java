package unnamed;

import java.util.Objects;

/** Stands in for Compose's structuralEqualityPolicy. */
public final class Policies {
    public static final SnapshotPolicy STRUCTURAL_EQUALITY = Objects::equals;
}
