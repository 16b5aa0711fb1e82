/*
 * A FlowCollector whose emit behaviour depends on the mode byte, with its three untyped fields
 * cast differently in each mode. Mode 0 writes a Boolean into a SettableState. Mode 1 tracks
 * active interactions and launches a task for each event. Mode 2 drops leading values while a
 * predicate holds. Every other mode hands the value to callInContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class MultiSourceCollector(
    val target: Any?,
    val source: Any?,
    val scope: Any?,
    val mode: Byte,
) : FlowCollector<Any?> {

    /**
     * Builds mode 3, so each emit goes to callInContext with the context as target, the element
     * count as source and a SuspendBlock wrapping downstream as scope.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        context: CoroutineContext,
    ) : this(
        context,
        ContextElements.count(context),
        SuspendBlock(downstream, null, 5),
        3,
    )

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                (target as SettableState).value =
                    value as Boolean &&
                    ((scope as MutableStateHolder).value as (Any?, Any?) -> Any?)
                        .invoke((source as FlowSource).currentInput(), source.inputState.value) as Boolean
            }

            1 -> {
                // Start events are added, and end, loss or cancel events remove the start event
                // they point to; for example, PressStart p followed by PressEnd with origin p
                // leaves the list without p.
                val list = target as ArrayList<ScopeInput<*>>
                // Track which inputs are still active
                when (val input = value as ScopeInput<*>) {
                    is HoverStart -> list.add(input)
                    is HoverEnd -> list.remove(input.origin)
                    is FocusGained -> list.add(input)
                    is FocusLost -> list.remove(input.origin)
                    is PressStart -> list.add(input)
                    is PressEnd -> list.remove(input.origin)
                    is PressCancel -> list.remove(input.origin)
                }

                // A new task is launched on every emit, with the item ListUtils selects from the
                // current list, which may be null.
                Launcher.start(
                    source as CoroutineScope,
                    null,
                    null,
                    TaskBlock(
                        scope as Reporter,
                        ListUtils.selectItem(list) as ScopeInput<*>?,
                        null,
                        14,
                    ),
                    3,
                )
            }

            2 -> {
                val gate = target as Ref.BooleanRef

                // Once the predicate has failed, every value is passed on
                if (gate.element) {
                    (source as FlowCollector<Any?>).emit(value)
                    return
                }

                // While the predicate returns true, the value is dropped and the gate stays
                // closed; for example, with x < 3 on 1, 2, 5, 1, only 5 and then 1 are emitted.
                if ((scope as SuspendPredicate).test(value) as Boolean) {
                    return
                }

                // The gate opens before the emit, so later values skip the predicate even if this
                // emit throws.
                gate.element = true
                (source as FlowCollector<Any?>).emit(value)
            }

            else -> {
                callInContext(
                    target as CoroutineContext,
                    value,
                    source,
                    scope as SuspendBlock,
                )
            }
        }
    }
}
