// Stands in for compose-ui's vector defaults (DefaultFillType = NonZero).
package unnamed;

public final class VectorDefaults {
    public static final int fillType = 0;
}
