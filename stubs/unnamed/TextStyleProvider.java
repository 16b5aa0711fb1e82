// Stands in for compose-foundation's ScrollState: the scroll offset in pixels.
package unnamed;

public final class TextStyleProvider {
    public int value;
}
