// Stands in for compose-foundation's Modifier.padding.
package unnamed;

public final class PaddingModifiers {
    public static ComposeModifier padding(UiModifier m, ContentPadding p) {
        return Mod.add(m, Mod.PADDING, p.start, p.top, p.end, p.bottom, null);
    }

    /** padding(horizontal, vertical); mask bit 1 = horizontal defaulted, bit 2 = vertical defaulted. */
    public static ComposeModifier padding(UiModifier m, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0 : horizontal, v = (mask & 2) != 0 ? 0 : vertical;
        return Mod.add(m, Mod.PADDING, h, v, h, v, null);
    }

    public static ComposeModifier padding(UiModifier m, float all) {
        return Mod.add(m, Mod.PADDING, all, all, all, all, null);
    }
}
