// Stands in for androidx.fragment's FragmentActivity context-available listener (R8 merged kind 1):
// attaches the fragment manager to its host.
package unnamed;

import io.github.zenladex.MainActivity;

public final class ContextListener {
    private final MainActivity activity;

    public ContextListener(MainActivity activity, byte kind) {
        this.activity = activity;
    }

    public void onContextAvailable(BaseActivity context) {
        activity.mFragments.attachHost(null);
    }
}
