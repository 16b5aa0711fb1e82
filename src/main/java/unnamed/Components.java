package unnamed;

/** Grab-bag of composables under one name; themed hands on to the UI stand-in. */
public final class Components {
    /** compose-foundation's Modifier.horizontalScroll(state, reverse): lines keep their length. */
    public static ComposeModifier themed(UiModifier m, Object scrollState, boolean reverse) {
        return ScrollModifiers.scroll(m, scrollState, true);
    }

    /** An empty list's message: the icon, the title, the text and the action, centred in the space given. */
    public static void emptyState(ImageVector icon, String title, String body, ComposeModifier modifier, Object action, Composer c,
            int changed, int defaults) {
        // Full width comes first and the 32 of padding is applied inside it, so the content sits
        // 32 in from each edge of the given width.
        Material.column(PaddingModifiers.padding(modifier.then(SizeModifiers.fillWidth), 32f), (kotlin.jvm.functions.Function2) (cc, ch) -> {
            Composer c2 = (Composer) cc;
            IconKt.Icon(icon, null, null, 0L, c2, 48, 12);
            ItemCards.text(title, c2);
            Labels.caption(body, null, c2, 0);
            // The action is composed last, below the text.
            c2.content(action, null);
            return kotlin.Unit.INSTANCE;
        }, c);
    }

    /** compose-ui's SubcomposeLayout, for the library's LazyLayout (ComposeLambdaHolder case 1): lazy lists show through LazyListScope, so this is the plain box it measures in. */
    public static void listSection(DerivedState state, ComposeModifier modifier, SuspendFunction2 measurePolicy, Composer c, int changed) {
        Material.box(modifier, null, c);
    }
}
