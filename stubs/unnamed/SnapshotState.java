// Stands in for Compose's SnapshotMutableStateImpl: one global value (no snapshot isolation). A read
// during composition is recorded; a write that the policy counts as a change recomposes the readers.
package unnamed;

public class SnapshotState implements SettableState, ValuePublisher {
    private volatile Object value;
    private final SnapshotPolicy policy;

    public SnapshotState(Object value, SnapshotPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        Composer.recordRead(this);
        return value;
    }

    @Override
    public void setValue(Object v) {
        if (policy.equivalent(value, v)) return;
        value = v;
        Composer.notifyWrite(this);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
