// Stands in for a foundation theme value the context menu reads and does not use.
package unnamed;

public final class ThemeValue {
}
