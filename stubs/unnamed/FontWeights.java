// Stands in for compose-ui's FontFamily.Monospace (the code's name says weight; it fills the family slot).
package unnamed;

import android.graphics.Typeface;

public final class FontWeights {
    public static final Object normal = Typeface.MONOSPACE;
}
