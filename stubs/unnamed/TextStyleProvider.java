package unnamed;

/** Stands in for compose-foundation's ScrollState: the scroll offset in pixels. */
public final class TextStyleProvider {
    public int value;
}
