package unnamed;

import java.util.ArrayList;

/** Stands in for compose-ui's FocusRequester: the nodes it is attached to. */
public final class Requester {
    public final ArrayList<Object> nodes = new ArrayList<>();
}
