// Stands in for compose-ui's RectangleShape.
package unnamed;

public final class BasicShapes {
    public static final Shape rectangle = new Shape(0);
}
