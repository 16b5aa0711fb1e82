// Stands in for compose-ui's ImageVector under its second name.
package unnamed;

public class VectorIcon extends ImageVector {
    public VectorIcon(String name, boolean autoMirror) {
        super(name, autoMirror);
    }
}
