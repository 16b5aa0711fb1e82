// Stands in for Composer.Companion.Empty under its second name: the same object.
package unnamed;

public final class ComposerMarkers {
    public static final Object EMPTY = ComposerCompanion.empty;
}
