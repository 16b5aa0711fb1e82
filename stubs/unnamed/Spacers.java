package unnamed;

import android.view.View;

/** Stands in for compose-foundation's Spacer; here the composer comes first. */
public final class Spacers {
    public static void spacer(Composer c, UiModifier modifier) {
        ComposeModifier.apply(c.leaf(-1501, View::new), modifier);
    }
}
