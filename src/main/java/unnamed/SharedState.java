/*
 * Holds a lock object, two loosely typed containers and an enabled flag, in one of three layouts
 * picked by the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedState {
    public final Object lock;
    public Object values;
    public Object flags;
    public boolean enabled;

    public SharedState() {
        this.lock = new Object();
        this.values = new ArrayList<>();
        this.flags = new ArrayList<>();
        this.enabled = true;
    }

    public SharedState(StateOwner owner, StateValues stateValues, StateFlags stateFlags) {
        this.lock = owner;
        this.values = stateValues;
        this.flags = stateFlags;
        this.enabled = true;
    }

    /**
     * Uses a ReentrantLock and two parallel arrays of the given size. Unlike the other
     * constructors, this one leaves enabled false, and a negative capacity throws
     * NegativeArraySizeException.
     */
    public SharedState(int capacity) {
        this.lock = new ReentrantLock();
        this.values = new long[capacity];
        this.flags = new boolean[capacity];
    }
}
