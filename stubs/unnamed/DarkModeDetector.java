// Stands in for SystemBarStyle's dark-mode test of androidx.activity (R8 merged kind 1): true when the
// resources are in night mode.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class DarkModeDetector implements Function1<Resources, Boolean> {
    public DarkModeDetector(byte kind) {
    }

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
