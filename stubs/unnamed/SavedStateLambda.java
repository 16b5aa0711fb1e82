// Stands in for androidx.fragment's FragmentActivity saved-state provider (R8 merged kind 1): before
// the state is saved, every started fragment is lowered to CREATED and the fragment lifecycle stops.
package unnamed;

import android.os.Bundle;

import io.github.zenladex.MainActivity;

public final class SavedStateLambda {
    private final MainActivity activity;

    public SavedStateLambda(MainActivity activity, byte kind) {
        this.activity = activity;
    }

    public Bundle saveState() {
        while (MainActivity.stopFragmentLifecycles(((FragmentHost) activity.mFragments.hostCallbacks).fragmentManager)) {
        }
        activity.lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
        return new Bundle();
    }
}
