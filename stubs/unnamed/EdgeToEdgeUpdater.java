// Stands in for androidx.activity's edge-to-edge set-up step: works out from the decor view's
// resources whether each bar is dark and has the implementation apply both styles.
package unnamed;

import android.view.View;

import io.github.zenladex.MainActivity;

public final class EdgeToEdgeUpdater implements Runnable {
    private final EdgeToEdgeImpl impl;
    private final BarStyle statusBarStyle;
    private final BarStyle navigationBarStyle;
    private final MainActivity activity;
    private final View decorView;

    public EdgeToEdgeUpdater(EdgeToEdgeImpl impl, BarStyle statusBarStyle, BarStyle navigationBarStyle, MainActivity activity, View decorView, byte kind) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public void run() {
        boolean statusBarIsDark = statusBarStyle.detectDarkMode.invoke(decorView.getResources());
        boolean navigationBarIsDark = navigationBarStyle.detectDarkMode.invoke(decorView.getResources());
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), decorView, statusBarIsDark, navigationBarIsDark);
    }
}
