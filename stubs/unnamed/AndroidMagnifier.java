// Stands in for compose-foundation's PlatformMagnifierImpl around android.widget.Magnifier.
package unnamed;

import android.widget.Magnifier;

public final class AndroidMagnifier implements PlatformMagnifier {
    public final Magnifier magnifier;

    public AndroidMagnifier(Magnifier magnifier) {
        this.magnifier = magnifier;
    }
}
