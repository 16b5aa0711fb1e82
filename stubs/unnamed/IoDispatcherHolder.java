// Hands on to kotlinx.coroutines.Dispatchers.getIO().
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcherHolder {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
}
