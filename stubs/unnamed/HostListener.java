// Stands in for androidx.fragment's FragmentActivity configuration (kind 0) and new-intent (kind 1)
// listeners (R8 merged them): both let fragment transactions be committed again.
package unnamed;

import java.util.function.Consumer;

import io.github.zenladex.MainActivity;

public final class HostListener implements Consumer<Object> {
    private final MainActivity activity;

    public HostListener(MainActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        activity.mFragments.noteStateNotSaved();
    }
}
