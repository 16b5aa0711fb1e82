// Stands in for Compose's Composer under its second name (UiComposer callers); one object is both.
package unnamed;

import android.view.ViewGroup;

public final class UiComposer extends Composer {
    public UiComposer(ViewGroup root, LocalsMap locals) {
        super(root, locals);
    }
}
