// Stands in for compose-ui's DefaultShadowColor.
package unnamed;

public final class ShadowDefaults {
    public static final long color = Colors.black;
}
