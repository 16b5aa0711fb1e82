package unnamed;

/** A loader dump reached in an app that starts no loaders: R8 left only the throw. */
public final class Failures {
    /**
     * Always throws an IllegalStateException with no message.
     */
    public static void fail() {
        throw new IllegalStateException();
    }
}
