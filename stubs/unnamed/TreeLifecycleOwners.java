// Stands in for androidx.lifecycle.ViewTreeLifecycleOwner (lookup side): the LifecycleOwner set as a
// tag on the view or its nearest ancestor that has one.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import io.github.zenladex.R;

public final class TreeLifecycleOwners {
    public static Object findLifecycleOwner(View view) {
        return findTag(view, R.id.view_tree_lifecycle_owner);
    }

    static Object findTag(View view, int key) {
        Object owner = view.getTag(key);
        ViewParent parent = view.getParent();
        while (owner == null && parent instanceof View) {
            owner = ((View) parent).getTag(key);
            parent = parent.getParent();
        }
        return owner;
    }
}
