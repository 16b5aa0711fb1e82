// Hands on to kotlinx.coroutines.CoroutineScopeKt.CoroutineScope and GlobalScope.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.GlobalScope;

public final class Scopes {
    public static final CoroutineScope global = GlobalScope.INSTANCE;

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
