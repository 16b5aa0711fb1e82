// Stands in for androidx.lifecycle.ViewModelLazy: the view model is looked up (or made) once, on first
// getValue, from the producers of its store, factory and creation extras.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class LazyViewModel implements Lazy<ScreenModel> {
    private final KClass modelClass;
    private final Function0<?> storeProducer;
    private final Function0<?> factoryProducer;
    private final Function0<?> extrasProducer;
    private ScreenModel cached;

    public LazyViewModel(KClass modelClass, Function0<?> storeProducer, Function0<?> factoryProducer, Function0<?> extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public ScreenModel getValue() {
        if (cached == null) {
            DispatcherHolder provider = new DispatcherHolder((ModelStore) storeProducer.invoke(), (ModelFactory) factoryProducer.invoke(), (CreationArgs) extrasProducer.invoke());
            cached = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getQualifiedName());
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
