// Stands in for Compose's empty Modifier object.
package unnamed;

public final class EmptyModifier extends ComposeModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(null, null);
    }
}
