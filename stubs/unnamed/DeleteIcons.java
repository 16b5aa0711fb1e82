// Stands in for material-icons' Icons.Filled.Delete (a placeholder: named, without path data).
package unnamed;

public final class DeleteIcons {
    private static ImageVector icon;

    public static ImageVector icon() {
        if (icon == null) icon = new ImageVectorBuilder("Filled.Delete", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
        return icon;
    }
}
