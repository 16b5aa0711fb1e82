// Stands in for compose-ui's Size (width and height packed as two floats).
package unnamed;

public final class Size {
    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }
}
