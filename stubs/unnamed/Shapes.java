// Stands in for a rounded Shape constant of the indicator bar (fully rounded ends).
package unnamed;

public final class Shapes {
    public static final Shape rounded = new Shape(2f);
}
