// Stands in for compose-foundation's verticalScroll and rememberScrollState.
package unnamed;

public final class ScrollModifiers {
    public static ComposeModifier scroll(UiModifier m, Object state, boolean enabled) {
        // Enabled is ignored here; in Compose, false turns off user scrolling.
        return Mod.add(m, Mod.SCROLL, 0, 0, 0, 0, state);
    }

    public static TextStyleProvider rememberScrollState(Composer c) {
        return (TextStyleProvider) c.remember(null, TextStyleProvider::new);
    }
}
