/*
 * Wraps a FlowCollector and picks one of two behaviours from the mode byte set by the chosen
 * constructor. Mode 0 drops any value equal to the last one passed on and keeps that last value in
 * the shared ref. Any other mode forwards every value and stores a throwable from the downstream
 * emit in the ref before rethrowing it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectWrapper<T> private constructor(
    val mode: Byte,
    val delegate: FlowCollector<T>,
    val state: Ref.ObjectRef<Any?>,
) : FlowCollector<T> {

    constructor(
        owner: Flow<*>,
        state: Ref.ObjectRef<Any?>,
        delegate: FlowCollector<T>,
    ) : this(0, delegate, state)

    constructor(delegate: FlowCollector<T>, state: Ref.ObjectRef<Any?>) :
        this(1, delegate, state)

    override suspend fun emit(value: T) {
        when (mode.toInt()) {
            0 -> {
                // Skip a value equal to the last one passed on
                if (state.element !== Sentinels.UNSET) {
                    // Sentinels.UNSET means nothing has been passed on yet, so the first value
                    // always goes through; the test uses ==, so an equal but distinct object is
                    // dropped too.
                    if (state.element == value) {
                        return
                    }
                }

                // The value is recorded before emitting, so it counts as the last one even if the
                // downstream emit throws.
                state.element = value
                delegate.emit(value)
            }

            else -> {
                // Remember the failure before passing it on
                try {
                    delegate.emit(value)
                } catch (e: Throwable) {
                    state.element = e
                    throw e
                }
            }
        }
    }
}
