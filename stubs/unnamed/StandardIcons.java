// Stands in for material-icons' Icons.Filled.Add under its second name.
package unnamed;

public final class StandardIcons {
    public static VectorIcon newItemIcon() {
        return (VectorIcon) AddIcons.icon();
    }
}
