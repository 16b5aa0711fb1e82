// Stands in for androidx.lifecycle.ViewModel (Kotlin code sees it under that name): a model kept in a
// ModelStore across configuration changes and cleared when its owner is finally destroyed.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ScreenModel {
    /** viewModelScope, made on first use. */
    public CoroutineScope scope;

    protected void onCleared() {
    }

    /** Cancels the model's coroutines, then lets it release what it holds. */
    public final void clear() {
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        onCleared();
    }
}
