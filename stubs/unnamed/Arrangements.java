package unnamed;

/** Stands in for compose-foundation's Arrangement.Top. */
public final class Arrangements {
    public static final SpacedArrangement top = new SpacedArrangement(0f, null);
}
