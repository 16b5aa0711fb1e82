// Stands in for androidx.lifecycle.LifecycleRegistry: the Lifecycle an owner moves and its observers
// follow, each brought through every in-between event in order.
package unnamed;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Observers are notified through a cast to LifecycleEventObserver, so any other observer type,
 * which LifecycleRegistry adapts, throws ClassCastException here when first sent an event.
 */
public class LifecycleTracker extends Lifecycle {
    /**
     * Assigning this field directly moves no observer, unlike LifecycleRegistry's currentState
     * setter, which brings them along.
     */
    public LifecycleState state = LifecycleState.INITIALIZED;
    private final LifecycleOwner owner;
    private final boolean enforceMainThread;
    /** Each observer with the state it was last brought to, in the order they were added. */
    private final LinkedHashMap<LifecycleObserver, LifecycleState> observers = new LinkedHashMap<>();

    public LifecycleTracker(LifecycleOwner owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    @Override
    public LifecycleState getCurrentState() {
        return state;
    }

    public void checkThread(String methodName) {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    public void handleEvent(LifecycleEvent event) {
        checkThread("handleLifecycleEvent");
        moveToState(event.getTargetState());
    }

    /** Going up, observers hear of it oldest first; going down, newest first. */
    public void moveToState(LifecycleState next) {
        if (state == next) {
            return;
        }
        boolean down = next.compareTo(state) < 0;
        state = next;
        List<LifecycleObserver> list = new ArrayList<>(observers.keySet());
        if (down) {
            Collections.reverse(list);
        }
        for (LifecycleObserver observer : list) {
            sync(observer);
        }
    }

    private void sync(LifecycleObserver observer) {
        LifecycleState at;
        while ((at = observers.get(observer)) != null && at != state) {
            LifecycleEvent event = at.compareTo(state) < 0 ? LifecycleEvent.upFrom(at) : LifecycleEvent.downFrom(at);
            if (event == null) {
                observers.put(observer, state);
                return;
            }
            observers.put(observer, event.getTargetState());
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        checkThread("addObserver");
        if (observers.putIfAbsent(observer, state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED) == null) {
            sync(observer);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        checkThread("removeObserver");
        observers.remove(observer);
    }
}
