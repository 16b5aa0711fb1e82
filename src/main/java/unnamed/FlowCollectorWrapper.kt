/*
 * Routes each emitted value to one of four behaviours picked by the kind byte, and the four
 * untyped slots hold whatever that behaviour needs, cast back on every call. Kind 0 restarts a
 * launched job for each value. Kind 1 opens or closes an input session from a boolean. Kind 2
 * turns interaction events into pressed, focused and hovered flags on a node. Any other kind
 * compares int arrays and reports the names that changed. State kept in the Ref holders passed in
 * lives across calls to emit, so results depend on the values seen before.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FlowCollectorWrapper private constructor(val kind: Byte, val state: Any?, val collector: Any?, val keys: Any?, val indices: Any?)
        : FlowCollector<Any?>
{
    /**
     * Builds the change-tracking collector: kind 3 reaches the else branch, and while the element
     * of observedTableIds is null the next emit reports every key.
     */
    constructor(observedTableIds: Ref.ObjectRef<Any?>, collector: FlowCollector<Any?>, keys: Array<String>, indices: IntArray)
            : this(3, observedTableIds, collector, keys, indices)

    /**
     * Takes the slots in a different order and lets the caller pick the kind, so each argument
     * must sit in the slot that the chosen branch casts.
     */
    constructor(state: Any?, keys: Any?, indices: Any?, collector: Any?, kind: Byte)
            : this(kind, state, collector, keys, indices)

    override suspend fun emit(value: Any?)
    {
        when (kind.toInt())
        {
            0 -> {
                // The holder keeps the job from the previous value. Cancelling and joining it
                // first means the new task is launched only after the old one has finished.
                val previousJob = state as Ref.ObjectRef<Job?>
                previousJob.element?.let {
                    it.cancel(CancellationException("Child of the scoped flow was cancelled"))
                    it.join()
                }
                // UNDISPATCHED runs the new task in the calling thread up to its first suspension
                // before launch returns.
                previousJob.element = (keys as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED,
                        block = LatestValueTask(indices as LatestTransformFlow, collector as FlowCollector<Any?>, value, null))
            }
            1 -> {
                val booleanValue = value as Boolean
                val settings = indices as InputSettings
                val inputState = state as InputState

                // The session opens only for true while the state is attached; false, or true
                // while detached, closes it.
                if (booleanValue && inputState.isAttached()) InputSessions.open(keys as InputService, inputState,
                        settings.currentValue(), collector as InputCallbacks, settings.options)
                else InputSessions.close(inputState)
            }
            2 -> {
                val interaction = value as UiInteraction
                val hoverCount = indices as Ref.IntRef
                val focusCount = keys as Ref.IntRef
                val pressCount = state as Ref.IntRef

                // Counts rather than flags let overlapping sources stack: two PressStart events
                // and one PressRelease leave pressCount at 1, so pressed stays true. Interaction
                // types not listed change no count.
                when (interaction) {
                    is PressStart -> pressCount.element++
                    is PressRelease -> pressCount.element--
                    is PressCancel -> pressCount.element--
                    is FocusGained -> focusCount.element++
                    is FocusLost -> focusCount.element--
                    is HoverEntered -> hoverCount.element++
                    is HoverExited -> hoverCount.element--
                }
                val pressed = pressCount.element > 0
                val focused = focusCount.element > 0
                val hovered = hoverCount.element > 0
                val node = collector as IndicationNode
                // Each flag is written only when it differs, and the draw is invalidated at most
                // once, so an event with no visible change causes no redraw.
                var invalidate = false
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    invalidate = true
                }
                if (node.isFocused != focused) {
                    node.isFocused = focused
                    invalidate = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    invalidate = true
                }
                if (invalidate) DrawNodes.invalidateDraw(node)
            }
            else -> emitChangedKeys(value as IntArray)
        }
    }

    // Emits the names whose tracked ids changed since the previous call, or all names on the first call.
    suspend fun emitChangedKeys(changed: IntArray)
    {
        // Example: keys ["a","b"], indices [0,2], previous [5,0,7] and changed [5,0,8]; only
        // position 2 differs, so {"b"} is emitted.
        var observedTableIds = state as Ref.ObjectRef<Any?>
        val previousTableIds = observedTableIds.element
        if (previousTableIds == null) {
            val invalidated = (keys as Array<String>).toSet()
            val next = collector as FlowCollector<Any?>
            next.emit(invalidated)
        } else {
            val prev = previousTableIds as IntArray
            val hs = indices as IntArray
            val invalidated = ArrayList<String>()
            for ((tid, tab) in (keys as Array<String>).withIndex()) {
                if (prev[hs[tid]] != changed[hs[tid]]) invalidated.add(tab)
            }
            // Nothing is emitted when no tracked id changed.
            if (!invalidated.isEmpty()) {
                val set = invalidated.toSet()
                val next = collector as FlowCollector<Any?>
                next.emit(set)
            }
        }
        // Stored after the emit, so the next call compares against this array; if emit throws, the
        // old array is kept.
        observedTableIds.element = changed
    }
}
