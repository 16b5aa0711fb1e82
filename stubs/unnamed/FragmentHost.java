// Stands in for androidx.fragment's FragmentActivity.HostCallbacks: the activity that hosts fragments
// and the fragment manager it owns.
package unnamed;

import io.github.zenladex.MainActivity;

public final class FragmentHost {
    public final Object hostObject;
    public final SupportFragmentManager fragmentManager = new SupportFragmentManager();

    public FragmentHost(MainActivity activity) {
        this.hostObject = activity;
    }
}
