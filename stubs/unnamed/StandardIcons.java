package unnamed;

/** Stands in for material-icons' Icons.Filled.Add under its second name. */
public final class StandardIcons {
    public static VectorIcon newItemIcon() {
        return (VectorIcon) AddIcons.icon();
    }
}
