package unnamed;

/** Stands in for compose-ui's DefaultShadowColor. */
public final class ShadowDefaults {
    public static final long color = Colors.black;
}
