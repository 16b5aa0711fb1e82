// Stands in for compose-foundation's Spacer; here the composer comes first.
package unnamed;

import android.view.View;

public final class Spacers {
    public static void spacer(Composer c, UiModifier modifier) {
        ComposeModifier.apply(c.leaf(-1501, View::new), modifier);
    }
}
