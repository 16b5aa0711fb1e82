// Stands in for compose-foundation's ColumnScopeInstance.
package unnamed;

public final class ColumnContentScope extends CategoryScope {
    public static final ColumnContentScope INSTANCE = new ColumnContentScope();
}
