package unnamed;

/** Stands in for a foundation theme value the context menu reads and does not use. */
public final class ThemeValue {
}
