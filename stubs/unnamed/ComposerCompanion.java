// Stands in for Composer.Companion: the sentinel an unwritten remembered slot holds.
package unnamed;

public final class ComposerCompanion {
    public static final Object empty = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };
}
