// Stands in for androidx.fragment.app.FragmentController: the activity's handle on its fragment host.
// The byte is left from R8 merging.
package unnamed;

public final class FragmentController {
    public final FragmentHost hostCallbacks;

    public FragmentController(FragmentHost host, byte merged) {
        this.hostCallbacks = host;
    }

    public void attachHost(Fragment parent) {
        hostCallbacks.fragmentManager.attachController(hostCallbacks, parent);
    }

    public void noteStateNotSaved() {
        hostCallbacks.fragmentManager.noteStateNotSaved();
    }
}
