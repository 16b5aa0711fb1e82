package unnamed;

/** The title of the settings top bar. */
public final class SettingsContent {
    /**
     * One shared lambda, built once when the class loads.
     */
    public static final TwoArgLambda element = new ScreenContentLambda((byte) 17);
}
