/*
 * Singleton factory that wraps a platform Magnifier, built from the view alone, in an
 * AndroidMagnifier and reports that zoom cannot be updated.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements PlatformMagnifierFactory {
    public static final MagnifierFactory instance = new MagnifierFactory();

    @Override
    public PlatformMagnifier create(View view, boolean textDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, Density density, float zoom) {
        return new AndroidMagnifier(new Magnifier(view));
    }

    @Override
    public boolean getCanUpdateZoom() {
        return false;
    }
}
