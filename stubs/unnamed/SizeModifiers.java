// Stands in for compose-foundation's size modifiers.
package unnamed;

public final class SizeModifiers {
    public static final ComposeModifier fillWidth = Mod.add(null, Mod.FILL, 1, 0, 0, 0, null);
    public static final ComposeModifier fillMaxSize = Mod.add(null, Mod.FILL, 1, 1, 0, 0, null);

    public static ComposeModifier size(UiModifier m, float dp) {
        return Mod.add(m, Mod.SIZE, dp, dp, 0, 0, null);
    }

    /** sizeIn: the minimums are kept; the maximums are not enforced by the views. */
    public static ComposeModifier sizeIn(UiModifier m, float minW, float minH, float maxW, float maxH) {
        return Mod.add(m, Mod.SIZE, -1, -1, minW, minH, null);
    }

    /** padding(start, top, end, bottom); mask bits mark defaulted (zero) sides. */
    public static ComposeModifier paddingEdges(UiModifier m, float start, float top, float end, float bottom, int mask) {
        return Mod.add(m, Mod.PADDING, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom, null);
    }
}
