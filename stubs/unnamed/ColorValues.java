package unnamed;

/** Stands in for compose-ui's Color constants under their second name. */
public final class ColorValues {
    public static final long black = Colors.black;
}
