// Stands in for androidx.fragment's FragmentViewLifecycleOwner: the lifecycle of a fragment's view,
// made when first needed.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class ViewLifecycleOwner implements LifecycleOwner {
    public LifecycleTracker lifecycle;

    public void initialize() {
        if (lifecycle == null) {
            lifecycle = new LifecycleTracker(this, true);
        }
    }

    @Override
    public LifecycleTracker getLifecycle() {
        initialize();
        return lifecycle;
    }
}
