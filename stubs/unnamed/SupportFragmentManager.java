// Stands in for androidx.fragment.app.FragmentManager: the fragments of one host, moved through the
// host's states (1 created, 4 activity created, 5 started, 7 resumed), its layout inflater factory,
// and its dump.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class SupportFragmentManager {
    public final Store fragmentStore = new Store();
    public final NonConfig nonConfig = new NonConfig();
    public final InflaterFactory inflaterFactory = new InflaterFactory();
    public boolean stateSaved;
    public boolean stopped;
    public boolean destroyed;
    /** An operation in flight (a back gesture's transaction), ended before the host pauses. */
    public Object pendingOperation;
    private int curState = -1;
    private FragmentHost host;
    private Fragment parent;

    public static final class Store {
        private final ArrayList<Fragment> added = new ArrayList<>();

        public List<Fragment> getFragments() {
            return added;
        }
    }

    /** The state kept across configuration changes. */
    public static final class NonConfig {
        public boolean saved;
    }

    public static final class InflaterFactory {
        /** Makes the fragment container a layout names; other tags are left to the activity. */
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            // A fragment tag gives null here, unlike FragmentManager, which makes that fragment.
            return FragmentContainer.class.getName().equals(name) ? new FragmentContainer(context, attrs) : null;
        }
    }

    public void attachController(FragmentHost host, Fragment parent) {
        if (this.host != null) {
            throw new IllegalStateException("Already attached");
        }
        this.host = host;
        this.parent = parent;
    }

    public void noteStateNotSaved() {
        stateSaved = false;
        stopped = false;
        nonConfig.saved = false;
        for (Fragment fragment : fragmentStore.added) {
            fragment.getChildManager().noteStateNotSaved();
        }
    }

    /** Runs the queued transactions; this app queues none, so there never are any. */
    public boolean execPendingActions(boolean allowStateLoss) {
        return false;
    }

    /** Moves every added fragment, its view and its children to the state. */
    public void dispatchStateChange(int state) {
        curState = state;
        LifecycleState target = state >= 7 ? LifecycleState.RESUMED : state >= 5 ? LifecycleState.STARTED
                : state >= 1 ? LifecycleState.CREATED : state == 0 ? LifecycleState.INITIALIZED : LifecycleState.DESTROYED;
        for (Fragment fragment : fragmentStore.added) {
            fragment.getChildManager().dispatchStateChange(state);
            if (fragment.viewLifecycleOwner != null) {
                fragment.viewLifecycleOwner.getLifecycle().moveToState(target);
            }
            fragment.lifecycleTracker.moveToState(target);
        }
        execPendingActions(true);
    }

    public void dispatchDestroy() {
        destroyed = true;
        execPendingActions(true);
        dispatchStateChange(-1);
        host = null;
        parent = null;
    }

    /** Context menu items go to the fragments' children; no fragment of this app shows a context menu. */
    public boolean dispatchContextItemSelected() {
        if (curState < 1) {
            return false;
        }
        for (Fragment fragment : fragmentStore.added) {
            if (fragment.getChildManager().dispatchContextItemSelected()) {
                return true;
            }
        }
        return false;
    }

    public void endPendingOperation() {
        pendingOperation = null;
    }

    public void dumpState(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.print(prefix);
        writer.println("Added Fragments (" + fragmentStore.added.size() + "):");
        for (Fragment fragment : fragmentStore.added) {
            writer.print(prefix);
            writer.println("  " + fragment + " " + fragment.lifecycleTracker.state);
        }
        writer.print(prefix);
        writer.println("FragmentManager misc state:");
        writer.print(prefix);
        writer.println("  mHost=" + (host == null ? null : host.hostObject) + " mParent=" + parent);
        writer.print(prefix);
        writer.println("  mCurState=" + curState + " mStateSaved=" + stateSaved + " mStopped=" + stopped + " mDestroyed=" + destroyed);
    }
}
