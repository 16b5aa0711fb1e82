// Stands in for compose-ui's Density.
package unnamed;

public class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }
}
