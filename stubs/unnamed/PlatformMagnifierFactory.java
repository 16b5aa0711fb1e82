// Stands in for compose-foundation's PlatformMagnifierFactory.
package unnamed;

import android.view.View;

public interface PlatformMagnifierFactory {
    PlatformMagnifier create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation,
            boolean clippingEnabled, Density density, float zoom);

    boolean getCanUpdateZoom();
}
