// Stands in for compose-ui's Constraints(...) and Constraints.offset.
package unnamed;

public final class ConstraintsBuilder {
    static long pack(int v) {
        return v == Integer.MAX_VALUE ? 0xFFFF : Math.min(Math.max(v, 0), 0xFFFE);
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth) | pack(maxWidth) << 16 | pack(minHeight) << 32 | pack(maxHeight) << 48;
    }

    /** The constraints shrunk by horizontal and vertical (bounded parts only, not below 0). */
    public static long offset(int horizontal, int vertical, long c) {
        int[] p = new int[4];
        for (int i = 0; i < 4; i++) {
            int v = LayoutConstraints.part(c, i);
            p[i] = v == Integer.MAX_VALUE ? v : v - (i < 2 ? horizontal : vertical);
        }
        return create(p[0], p[1], p[2], p[3]);
    }
}
