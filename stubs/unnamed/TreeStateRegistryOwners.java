// Stands in for androidx.savedstate.ViewTreeSavedStateRegistryOwner (lookup side).
package unnamed;

import android.view.View;

import io.github.zenladex.R;

public final class TreeStateRegistryOwners {
    public static Object findStateRegistryOwner(View view) {
        return TreeLifecycleOwners.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
