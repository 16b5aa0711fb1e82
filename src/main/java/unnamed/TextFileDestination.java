package unnamed;

/** A text file shown read-only (the restic licence). */
public final class TextFileDestination extends Screen {
    /**
     * Kept as passed; nothing here checks that it exists.
     */
    public final java.io.File file;

    public TextFileDestination(java.io.File file) {
        this.file = file;
    }
}
