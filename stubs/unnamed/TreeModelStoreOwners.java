// Stands in for androidx.lifecycle.ViewTreeViewModelStoreOwner (lookup side).
package unnamed;

import android.view.View;

import io.github.zenladex.R;

public final class TreeModelStoreOwners {
    public static Object findModelStoreOwner(View view) {
        return TreeLifecycleOwners.findTag(view, R.id.view_tree_view_model_store_owner);
    }
}
