/*
 * Holds one shared DispatchLambda, created with byte 25, as colorSpace.
 */
package unnamed;

public final class ColorSpaces {
    public static final DispatchLambda colorSpace = new DispatchLambda((byte) 25);
}
