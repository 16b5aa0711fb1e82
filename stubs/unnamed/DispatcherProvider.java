// Hands on to kotlinx.coroutines.Dispatchers.getDefault().
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
}
