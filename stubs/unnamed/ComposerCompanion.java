package unnamed;

/** Stands in for Composer.Companion: the sentinel an unwritten remembered slot holds. */
public final class ComposerCompanion {
    public static final Object empty = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };
}
