// Stands in for compose-ui's packed bounds store: per node two longs, left << 32 | top and right << 32 | bottom.
package unnamed;

public final class BoundsCache {
    public Object values = new long[0];
}
