// Stands in for Modifier.Companion: the empty modifier to chain from.
package unnamed;

public final class ModifierCompanion {
    public static final ComposeModifier instance = EmptyModifier.INSTANCE;
}
