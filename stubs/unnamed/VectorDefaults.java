package unnamed;

/** Stands in for compose-ui's vector defaults (DefaultFillType = NonZero). */
public final class VectorDefaults {
    public static final int fillType = 0;
}
