package unnamed;

/** Small text helpers. */
public final class Labels {
    /** A caption: smaller text (12 sp). */
    public static void caption(String text, Object modifier, Composer c, int changed) {
        // The last mask differs only by whether a modifier is passed.
        Texts.text(text, modifier, 0L, SegmentDefaults.sp(12f), null, 0L, null, 0L, 0, false, 0, 0, null, c, changed, 0,
                modifier == null ? 0x3FFF6 : 0x3FFF4);
    }
}
