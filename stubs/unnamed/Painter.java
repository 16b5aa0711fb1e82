// Stands in for compose-ui's Painter.
package unnamed;

public abstract class Painter {
    /**
     * These return nothing here; compose-ui's Painter returns a Boolean saying whether the painter
     * applied them.
     */
    public void applyAlpha(float alpha) {
    }

    public void applyColorFilter(ColorFilter colorFilter) {
    }

    public abstract long getIntrinsicSize();

    public abstract void onDraw(DrawScope drawScope);
}
