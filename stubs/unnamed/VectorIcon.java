package unnamed;

/** Stands in for compose-ui's ImageVector under its second name. */
public class VectorIcon extends ImageVector {
    public VectorIcon(String name, boolean autoMirror) {
        super(name, autoMirror);
    }
}
