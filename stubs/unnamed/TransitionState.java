// Stands in for material3's MutableTransitionState of a menu: whether it is (going to be) visible.
package unnamed;

public final class TransitionState {
    public final SnapshotState visible = SnapshotStates.mutableStateOf(Boolean.FALSE);
}
