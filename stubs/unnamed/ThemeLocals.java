// Stands in for material3's LocalTypography.
package unnamed;

public final class ThemeLocals {
    public static final CompositionLocal localTheme = new CompositionLocal(new ThemeData());
}
