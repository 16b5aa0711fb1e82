package unnamed;

/** Stands in for Modifier.Companion: the empty modifier to chain from. */
public final class ModifierCompanion {
    public static final ComposeModifier instance = EmptyModifier.INSTANCE;
}
