package unnamed;

/** Static UI caches: the back arrow icon, and the title of the repositories top bar. */
public final class AppUi {
    /**
     * Null until something sets it.
     */
    public static ImageVector arrowBackIcon;
    /**
     * A single shared instance, created with the class.
     */
    public static final SuspendFunction2 topBarTitle = new RepoSettingsLambda((byte) 10);
}
