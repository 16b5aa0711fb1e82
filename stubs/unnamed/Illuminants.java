// Stands in for compose-ui's Illuminant.D50 as XYZ.
package unnamed;

public final class Illuminants {
    public static final float[] whitePoint = {0.964212f, 1.0f, 0.825188f};
}
