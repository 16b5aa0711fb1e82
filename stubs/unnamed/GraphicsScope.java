// Stands in for compose-ui's GraphicsLayerScope, applied to a view.
package unnamed;

import android.view.View;

public final class GraphicsScope {
    final View view;

    public GraphicsScope(View view) {
        this.view = view;
    }

    public void setScale(float scale) {
        view.setScaleX(scale);
    }

    public void setScaleY(float scale) {
        view.setScaleY(scale);
    }

    public void setAlpha(float alpha) {
        view.setAlpha(alpha);
    }

    /** The transform origin (two fractions packed as floats). */
    public void setColor(long origin) {
        view.setPivotX(Float.intBitsToFloat((int) (origin >> 32)) * view.getWidth());
        view.setPivotY(Float.intBitsToFloat((int) origin) * view.getHeight());
    }
}
