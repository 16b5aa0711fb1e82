// Stands in for androidx.lifecycle.ViewModelStore: the view models of one owner, by key.
package unnamed;

import java.util.HashMap;

public class ModelStore {
    private final HashMap<String, ScreenModel> models = new HashMap<>();

    public ScreenModel get(String key) {
        return models.get(key);
    }

    /** A model replaced under the same key is cleared. */
    public void put(String key, ScreenModel model) {
        ScreenModel old = models.put(key, model);
        if (old != null) {
            old.clear();
        }
    }

    public void clear() {
        for (ScreenModel model : models.values()) {
            model.clear();
        }
        models.clear();
    }
}
