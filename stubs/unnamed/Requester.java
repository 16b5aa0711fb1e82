// Stands in for compose-ui's FocusRequester: the nodes it is attached to.
package unnamed;

import java.util.ArrayList;

public final class Requester {
    public final ArrayList<Object> nodes = new ArrayList<>();
}
