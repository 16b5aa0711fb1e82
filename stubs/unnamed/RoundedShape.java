// Stands in for compose-foundation's RoundedCornerShape.
package unnamed;

public final class RoundedShape extends Shape {
    public RoundedShape(float cornerDp) {
        super(cornerDp);
    }
}
