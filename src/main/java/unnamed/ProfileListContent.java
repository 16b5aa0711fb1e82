package unnamed;

/** The title of the profiles top bar. */
public final class ProfileListContent {
    /**
     * Built once and shared, rather than created on each composition.
     */
    public static final TwoArgLambda element = new ScreenContentLambda((byte) 5);
}
