package unnamed;

/** Stands in for compose-ui's RectangleShape. */
public final class BasicShapes {
    public static final Shape rectangle = new Shape(0);
}
