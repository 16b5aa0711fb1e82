// Stands in for the top-level values of androidx.activity's EdgeToEdge.kt: the default navigation-bar
// scrims and the implementation picked for this process.
package unnamed;

import android.graphics.Color;

public final class EdgeToEdgeDefaults {
    public static final int lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static EdgeToEdgeImpl impl;
}
