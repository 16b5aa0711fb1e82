package unnamed;

/** Stands in for Compose's GlobalSnapshot. */
public final class GlobalSnapshot extends Snapshot {
    public static final GlobalSnapshot INSTANCE = new GlobalSnapshot();
}
