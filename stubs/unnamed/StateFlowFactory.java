// Hands on to kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow and JobSupportKt.unboxState. Also stands in for compose-foundation's padding and clickable modifiers.
package unnamed;

import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlowFactory {
    public static <T> MutableStateFlow<T> create(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static Object unwrap(Object state) {
        return JobSupportKt.unboxState(state);
    }

    /** compose-foundation's Modifier.padding(horizontal, vertical) (mask bits mark defaulted values). */
    public static ComposeModifier padding(UiModifier m, float horizontal, float vertical, int mask) {
        return PaddingModifiers.padding(m, horizontal, vertical, mask);
    }

    /** compose-foundation's Modifier.clickable(enabled, onClickLabel, role, onClick). */
    public static ComposeModifier toggleable(UiModifier m, boolean enabled, String label, kotlin.jvm.functions.Function0 onClick, int mask) {
        // When disabled no node is added; Compose keeps a disabled clickable.
        return enabled ? Modifiers.click(m, onClick) : m.then(EmptyModifier.INSTANCE);
    }
}
