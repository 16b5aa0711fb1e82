package unnamed;

/** Stands in for Composer.Companion.Empty under its second name: the same object. */
public final class ComposerMarkers {
    public static final Object EMPTY = ComposerCompanion.empty;
}
