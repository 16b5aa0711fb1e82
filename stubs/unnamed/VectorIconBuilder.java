// Stands in for compose-ui's ImageVector.Builder under its second name.
package unnamed;

public final class VectorIconBuilder extends ImageVectorBuilder {
    public VectorIconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int mask) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask);
    }

    @Override
    public VectorIcon build() {
        // Repeat calls reuse one image; ImageVector.Builder would throw.
        return image;
    }
}
