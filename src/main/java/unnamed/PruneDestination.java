package unnamed;

/** Pruning repository a, named b. */
public final class PruneDestination extends Screen {
    public final String a;
    public final String b;

    public PruneDestination(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
