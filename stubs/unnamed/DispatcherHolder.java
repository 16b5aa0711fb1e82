// Stands in for androidx.lifecycle.ViewModelProvider: finds a view model in a store by key, or has the
// factory make one and keeps it there.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class DispatcherHolder {
    private final ModelStore store;
    private final ModelFactory factory;
    private final CreationArgs extras;

    public DispatcherHolder(ModelStore store, ModelFactory factory, CreationArgs extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public ScreenModel get(KClass modelClass, String key) {
        ScreenModel model = store.get(key);
        if (JvmClassMappingKt.getJavaClass(modelClass).isInstance(model)) {
            return model;
        }
        model = factory.create(modelClass, extras);
        store.put(key, model);
        return model;
    }
}
