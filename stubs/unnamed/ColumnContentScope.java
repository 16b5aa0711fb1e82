package unnamed;

/** Stands in for compose-foundation's ColumnScopeInstance. */
public final class ColumnContentScope extends CategoryScope {
    public static final ColumnContentScope INSTANCE = new ColumnContentScope();
}
