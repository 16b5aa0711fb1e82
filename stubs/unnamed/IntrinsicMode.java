// Stands in for compose-foundation's IntrinsicSize under its second name.
package unnamed;

public final class IntrinsicMode {
    public static final IntrinsicSizeMode Max = IntrinsicSizeMode.Max;
}
