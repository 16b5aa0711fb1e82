// Stands in for compose-ui's DrawTransform over a canvas.
package unnamed;

import android.graphics.Canvas;

public class TransformHandler {
    final Canvas canvas;

    public TransformHandler(Canvas canvas) {
        this.canvas = canvas;
    }

    /** Scales around the pivot (an Offset packed as two floats). */
    public void scale(float sx, float sy, long pivot) {
        canvas.scale(sx, sy, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}
