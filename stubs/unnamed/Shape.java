// Stands in for Compose's Shape: a rectangle with rounded corners of cornerDp.
package unnamed;

public class Shape {
    public final float cornerDp;

    public Shape(float cornerDp) {
        this.cornerDp = cornerDp;
    }
}
