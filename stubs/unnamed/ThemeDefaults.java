// Stands in for the foundation theme read by the context menu.
package unnamed;

public final class ThemeDefaults {
    public static final ThemeValue current = new ThemeValue();
}
