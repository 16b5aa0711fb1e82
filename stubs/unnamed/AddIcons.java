// Stands in for material-icons' Icons.Filled.Add (a placeholder: named, without path data).
package unnamed;

public final class AddIcons {
    private static ImageVector icon;

    public static ImageVector icon() {
        if (icon == null) icon = new ImageVectorBuilder("Filled.Add", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
        return icon;
    }
}
