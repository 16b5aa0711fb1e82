// Stands in for material3's TopAppBar: a row of the navigation icon, the title (taking the free
// width) and the actions. Defaults mask bits 1-3 mark modifier, navigation icon and actions unset.
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

public final class TopBars {
    public static void topBar(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer c, int changed, int defaults) {
        // colors, expandedHeight and windowInsets are ignored here, unlike TopAppBar, which
        // honours them.
        LinearLayout bar = c.startNode(-1601, Material::row);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        UiModifier m = Mod.add(Mod.add((defaults & 2) == 0 ? modifier : null, Mod.FILL, 1, 0, 0, 0, null), Mod.SIZE, -1, -1, 0, 64, null);
        ComposeModifier.apply(bar, Mod.add(m, Mod.PADDING, 8, 0, 8, 0, null));
        bar.setBackgroundColor(0xFFF3EDF7);
        c.content((defaults & 4) == 0 ? navigationIcon : null, null);
        LinearLayout middle = c.startNode(-1602, Material::column);
        ComposeModifier.apply(middle, Mod.add(new WeightModifier(1f, true), Mod.PADDING, 8, 0, 8, 0, null));
        c.content(title, null);
        c.end(true);
        c.content((defaults & 8) == 0 ? actions : null, RowScope.INSTANCE);
        c.end(true);
    }
}
