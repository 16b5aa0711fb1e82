package unnamed;

import java.util.ArrayList;

/** Stands in for compose-ui's VectorGroup: the paths of a vector image. */
public class VectorGroup {
    public final ArrayList<Object> children = new ArrayList<>();
}
