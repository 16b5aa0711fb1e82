// Hands on to plain string concatenation, IllegalStateException and Boolean.hashCode (stdlib-style helpers R8 outlined); restoreDraw stands in for compose-ui's.
package unnamed;

public final class StringFormat {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static String format(int value, int hash, String prefix, String infix) {
        return prefix + value + infix + hash;
    }

    public static int mixHash(int hash, int factor, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * factor;
    }

    public static int combine(int hash, int factor, boolean flag) {
        return mixHash(hash, factor, flag);
    }

    /** compose-ui's DrawScope helper: restores the canvas and the draw size saved before a transform. */
    public static void restoreDraw(ServiceContext drawContext, long previousSize) {
        drawContext.getCanvas().restore();
        drawContext.setSize(previousSize);
    }
}
