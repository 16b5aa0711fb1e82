// Stands in for androidx.fragment.app.Fragment: its host once added, its own lifecycle, the lifecycle
// of its view while it has one, and the manager of its child fragments.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public class Fragment implements LifecycleOwner {
    public FragmentHost host;
    public ViewLifecycleOwner viewLifecycleOwner;
    public final LifecycleTracker lifecycleTracker = new LifecycleTracker(this, false);
    private final SupportFragmentManager childManager = new SupportFragmentManager();

    @Override
    public LifecycleTracker getLifecycle() {
        return lifecycleTracker;
    }

    public SupportFragmentManager getChildManager() {
        return childManager;
    }
}
