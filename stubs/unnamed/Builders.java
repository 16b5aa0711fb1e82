// Hands on to kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow. Also stands in for compose-foundation's intrinsic width and background modifiers.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class Builders {
    public static <T> MutableSharedFlow<T> sharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    /** compose-foundation's Modifier.width(IntrinsicSize): carried, views size themselves. */
    public static ComposeModifier height(UiModifier m, IntrinsicSizeMode mode) {
        return m.then(EmptyModifier.INSTANCE);
    }

    /** compose-foundation's Modifier.background(color, shape). */
    public static ComposeModifier background(UiModifier m, long color, Shape shape) {
        return Modifiers.background(m, color, shape);
    }
}
