// Stands in for androidx.lifecycle.Lifecycle.Event (Kotlin code sees it under that name).
package unnamed;

public enum LifecycleEvent {
    /**
     * This stub has no ON_ANY, which the library's Lifecycle.Event also has.
     */
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY;

    /** The state a lifecycle is in right after this event. */
    public LifecycleState getTargetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            default:
                return LifecycleState.DESTROYED;
        }
    }

    /** The event that leads up from the state, or null at the top. */
    public static LifecycleEvent upFrom(LifecycleState state) {
        switch (state) {
            case INITIALIZED:
                return ON_CREATE;
            case CREATED:
                return ON_START;
            case STARTED:
                return ON_RESUME;
            default:
                return null;
        }
    }

    /** The event that leads down from the state, or null when there is none. */
    public static LifecycleEvent downFrom(LifecycleState state) {
        switch (state) {
            case CREATED:
                return ON_DESTROY;
            case STARTED:
                return ON_STOP;
            case RESUMED:
                return ON_PAUSE;
            default:
                return null;
        }
    }
}
