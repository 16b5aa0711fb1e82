// Stands in for material3's Icon under the IconViews name.
package unnamed;

public final class IconViews {
    public static void icon(ImageVector icon, String description, Object modifier, long tint, Composer c, int changed, int defaults) {
        IconKt.Icon(icon, description, modifier, tint, c, changed, defaults);
    }
}
