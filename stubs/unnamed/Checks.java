// Hands on to kotlin's require failure: IllegalArgumentException.
package unnamed;

public final class Checks {
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
