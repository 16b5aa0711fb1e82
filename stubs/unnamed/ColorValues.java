// Stands in for compose-ui's Color constants under their second name.
package unnamed;

public final class ColorValues {
    public static final long black = Colors.black;
}
