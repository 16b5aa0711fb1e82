// Hands on to kotlinx.coroutines.flow.FlowKt.asStateFlow.
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class CoroutineIntrinsics {
    public static <T> StateFlow<T> asReadOnly(MutableStateFlow<T> state) {
        return FlowKt.asStateFlow(state);
    }
}
