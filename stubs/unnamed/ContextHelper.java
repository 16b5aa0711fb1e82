// Stands in for androidx.activity.contextaware.ContextAwareHelper: listeners told once the activity
// is available as a context (in onCreate).
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextHelper {
    public BaseActivity activity;
    public final Set<ContextListener> listeners = new CopyOnWriteArraySet<>();

    public void dispatch(BaseActivity activity) {
        this.activity = activity;
        for (ContextListener listener : listeners) {
            listener.onContextAvailable(activity);
        }
    }
}
