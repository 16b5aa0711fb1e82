// Stands in for compose-ui's DrawContext: the canvas, the draw size (packed) and its transform.
package unnamed;

import android.graphics.Canvas;

public class ServiceContext {
    public Canvas canvas;
    public long size;
    public TransformHandler transform;

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
