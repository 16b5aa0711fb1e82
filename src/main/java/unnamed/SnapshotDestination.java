package unnamed;

/** A repository's snapshots: a is the repository id, b the snapshot shown ("" for none), c the repository's name. */
public final class SnapshotDestination extends Screen {
    public final String a;
    public final String b;
    public final String c;

    public SnapshotDestination(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
