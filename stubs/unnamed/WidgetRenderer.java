// Stands in for material3's TopAppBar under the WidgetRenderer name.
package unnamed;

public final class WidgetRenderer {
    public static void render(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer c, int changed, int defaults) {
        TopBars.topBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, c, changed, defaults);
    }
}
