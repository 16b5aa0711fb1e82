package unnamed;

/** Hands on to java.lang.Float.compare (Dp.compareTo). */
public final class DpMath {
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
