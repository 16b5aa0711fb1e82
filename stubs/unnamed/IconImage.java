// Stands in for compose-ui's ImageVector under its third name; every built icon is one, so all casts hold.
package unnamed;

public final class IconImage extends VectorIcon {
    public IconImage(String name, boolean autoMirror) {
        super(name, autoMirror);
    }
}
