// Stands in for androidx.activity's hidden helper view on the decor view: when the configuration
// changes (dark mode on or off), the bar styles are applied again.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class EdgeToEdgeView extends View {
    private final EdgeToEdgeUpdater updater;

    public EdgeToEdgeView(EdgeToEdgeUpdater updater, Context context) {
        super(context);
        this.updater = updater;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updater.run();
    }
}
