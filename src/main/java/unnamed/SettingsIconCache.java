package unnamed;

/** Cache of the settings gear icon. */
public final class SettingsIconCache {
    /**
     * Null until something assigns it; readers must expect null.
     */
    public static VectorIcon settingsIcon;
}
