// Stands in for compose-ui's Constraints: min/max width and height packed 16 bits each (0xFFFF = unbounded).
package unnamed;

public final class LayoutConstraints {
    public final long value;

    public LayoutConstraints(long value) {
        this.value = value;
    }

    static int part(long c, int i) {
        // Every bound is capped at 65534 px here, with 0xFFFF read as unbounded; the library's
        // packing varies the bit width per bound.
        int v = (int) (c >>> (16 * i)) & 0xFFFF;
        return v == 0xFFFF ? Integer.MAX_VALUE : v;
    }

    public static int maxHeight(long c) {
        return part(c, 3);
    }
}
