// Hands on to kotlin.LazyKt.lazy(Function0), the synchronized lazy (SynchronizedLazyImpl is not public).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class SyncLazy<T> implements LazyValue<T> {
    private final Lazy<T> lazy;

    public SyncLazy(Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
