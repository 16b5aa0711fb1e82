package unnamed;

import android.view.View;

/** Stands in for compose-foundation's PlatformMagnifierFactory. */
public interface PlatformMagnifierFactory {
    PlatformMagnifier create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation,
            boolean clippingEnabled, Density density, float zoom);

    boolean getCanUpdateZoom();
}
