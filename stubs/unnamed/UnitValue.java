// Hands on to kotlin.Unit.INSTANCE (UI files) and ContinuationInterceptor.Key (BackupContinuation kind 7).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final CoroutineContext.Key KEY = ContinuationInterceptor.Key;
}
