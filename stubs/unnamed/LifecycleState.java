// Stands in for androidx.lifecycle.Lifecycle.State (Kotlin code sees it under that name).
package unnamed;

public enum LifecycleState {
    /**
     * This stub has no isAtLeast, unlike the library's Lifecycle.State.
     */
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
