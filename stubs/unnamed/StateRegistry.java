// Stands in for androidx.savedstate.SavedStateRegistry and its controller: providers, by key, whose
// state is saved into the activity's saved-instance Bundle.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class StateRegistry {
    private final LinkedHashMap<String, SavedStateLambda> providers = new LinkedHashMap<>();

    public void registerProvider(String key, SavedStateLambda provider) {
        if (providers.putIfAbsent(key, provider) != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }

    /**
     * This stub keeps no restored state, so unlike the real registry, restored but unconsumed
     * bundles are not saved again.
     */
    public void performSave(Bundle outState) {
        Bundle saved = new Bundle();
        for (Map.Entry<String, SavedStateLambda> entry : providers.entrySet()) {
            saved.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        if (!saved.isEmpty()) {
            outState.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", saved);
        }
    }

    public static final class Controller {
        public final StateRegistry registry = new StateRegistry();
    }
}
