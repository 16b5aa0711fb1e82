// Stands in for androidx.lifecycle.ViewModelProvider.Factory.
package unnamed;

import kotlin.reflect.KClass;

public interface ModelFactory {
    ScreenModel create(KClass modelClass, CreationArgs extras);
}
