// Stands in for Compose's neverEqualPolicy: every write counts as a change.
package unnamed;

public final class SharedInstances {
    public static final SnapshotPolicy neverEqualPolicy = (a, b) -> false;

    /** kotlin.coroutines.ContinuationInterceptor.Key (UndispatchedCoroutine). */
    public static final kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
}
