package unnamed;

/** A failed requirement: R8 moved the throw of the IllegalArgumentException here. */
public final class Errors {
    /**
     * Always throws; a call to this never returns.
     */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
