package unnamed;

/** Stands in for compose-foundation's IntrinsicSize under its second name. */
public final class IntrinsicMode {
    public static final IntrinsicSizeMode Max = IntrinsicSizeMode.Max;
}
