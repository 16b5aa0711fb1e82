package unnamed;

/** Cache of the "More" (three dots) icon. */
public final class MoreIcons {
    /**
     * Starts null, and the icon stored here is reused by every caller.
     */
    public static ImageVector cachedIcon;
}
