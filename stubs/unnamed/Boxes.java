// Stands in for compose-foundation's Box without content: a view that shows its modifier.
package unnamed;

import android.view.View;

public final class Boxes {
    public static void box(UiModifier modifier, Composer c, int changed) {
        ComposeModifier.apply(c.leaf(-1502, View::new), modifier);
    }
}
