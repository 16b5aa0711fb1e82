// Stands in for compose-ui's shadow graphics-layer element: carried, not drawn.
package unnamed;

public final class ShadowElement extends UiModifier {
    public ShadowElement(Shape shape, boolean clip, long ambientColor, long spotColor) {
    }
}
