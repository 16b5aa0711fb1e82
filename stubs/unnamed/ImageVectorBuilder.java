// Stands in for compose-ui's ImageVector.Builder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ImageVectorBuilder {
    final IconImage image;

    /**
     * Drops the sizes, viewport, tint and blend mode, which compose-ui's builder keeps for the
     * built vector.
     */
    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int mask) {
        image = new IconImage(name, autoMirror);
    }

    public static void addPath(ImageVectorBuilder builder, List nodes, Object fill, int mask) {
        builder.image.paths.add(new ArrayList(nodes));
    }

    public ImageVector build() {
        return image;
    }
}
