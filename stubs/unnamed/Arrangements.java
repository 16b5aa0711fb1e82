// Stands in for compose-foundation's Arrangement.Top.
package unnamed;

public final class Arrangements {
    public static final SpacedArrangement top = new SpacedArrangement(0f, null);
}
