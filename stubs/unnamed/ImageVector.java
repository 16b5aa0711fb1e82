// Stands in for compose-ui's ImageVector: a named icon and its paths (drawn here as a plain placeholder).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ImageVector {
    public final String name;
    public final boolean autoMirror;
    public final List<List> paths = new ArrayList<>();

    public ImageVector(String name, boolean autoMirror) {
        this.name = name;
        this.autoMirror = autoMirror;
    }
}
