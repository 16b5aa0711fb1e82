// Stands in for compose-ui's VectorGroup: the paths of a vector image.
package unnamed;

import java.util.ArrayList;

public class VectorGroup {
    public final ArrayList<Object> children = new ArrayList<>();
}
