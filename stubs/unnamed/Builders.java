// Stands in for compose-foundation's intrinsic width and background modifiers.
package unnamed;

public final class Builders {
    /** compose-foundation's Modifier.width(IntrinsicSize): carried, views size themselves. */
    public static ComposeModifier height(UiModifier m, IntrinsicSizeMode mode) {
        // The intrinsic size is ignored here; compose-foundation constrains the height to the
        // content's intrinsic height.
        return m.then(EmptyModifier.INSTANCE);
    }

    /** compose-foundation's Modifier.background(color, shape). */
    public static ComposeModifier background(UiModifier m, long color, Shape shape) {
        return Modifiers.background(m, color, shape);
    }
}
