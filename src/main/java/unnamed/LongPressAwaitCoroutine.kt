/*
 * A suspending pointer loop, run in a pointer input scope, that watches a press already under way
 * and ends once the press stops counting. Each round awaits one Main-pass event to decide whether
 * to stop. It then awaits one Final-pass event to see whether later handlers consumed it, and then
 * updates the tracked pointer. Results go out only through the three refs given to the
 * constructor; the loop itself returns Unit. The class runs as a state machine: label records the
 * resume point, and the saved fields carry state across each suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Reads pointer events in the main and the final pass until a check sets the done flag: all
 * changes up, any change consumed or out of bounds, or an event of type 2, which also sets [deepPress].
 * Meanwhile [trackedChange] follows a pressed change and [matchingChange] gets the change matching it.
 */
class LongPressAwaitCoroutine(
    @JvmField val deepPress: Ref.BooleanRef,
    @JvmField val trackedChange: Ref.ObjectRef<Any?>,
    @JvmField val matchingChange: Ref.ObjectRef<Any?>,
    completion: Continuation<Any?>?,
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * The Main-pass event, kept while the Final-pass await is suspended.
     */
    @JvmField
    var savedEvent: PointerEvent? = null

    /**
     * The done flag (0 or 1) as it stood before the last suspension.
     */
    @JvmField
    var savedDone: Int = 0

    /**
     * Resume point: 0 not started, 1 after the Main-pass await, 2 after the Final-pass await. Any
     * other value throws.
     */
    @JvmField
    var label: Byte = 0

    /**
     * The pointer scope handed to create, saved again before each suspension.
     */
    @JvmField
    var pointerScope: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val pointerScope = scope as PointerEventHandlerCoroutine
        // Each call builds a fresh instance through create and starts it at label 0. The receiving
        // instance only serves as a template carrying the refs.
        return (create(pointerScope, completion as Continuation<*>) as LongPressAwaitCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The same ref objects are handed on, so writes by the new coroutine are seen by whoever
        // holds the refs.
        val coroutine = LongPressAwaitCoroutine(deepPress, trackedChange, matchingChange, completion as Continuation<Any?>)
        coroutine.pointerScope = value
        return coroutine as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val label = this.label
        val suspended = COROUTINE_SUSPENDED
        var done: Int
        lateinit var event: PointerEvent
        lateinit var savedScope: PointerEventHandlerCoroutine
        var finalResult: Any? = null
        lateinit var scope: PointerEventHandlerCoroutine
        var mainResult: Any? = null
        var step: Int
        // Restores the locals for the resume point. step picks where the loop below continues.
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() != 2) {
                    ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                done = savedDone
                event = savedEvent!!
                savedScope = pointerScope as PointerEventHandlerCoroutine
                // getOrThrow rethrows a failure delivered on resume, ending the loop with that
                // exception.
                finalResult = result.getOrThrow()
                step = 2
            } else {
                done = savedDone
                scope = pointerScope as PointerEventHandlerCoroutine
                mainResult = result.getOrThrow()
                step = 1
            }
        } else {
            // A fresh start still checks its start result, so a failed one throws before any event
            // is read.
            result.getOrThrow()
            scope = pointerScope as PointerEventHandlerCoroutine
            done = 0
            step = 0
        }
        while (true) {
            when (step) {
                0 -> {
                    // done is checked only here, at the top of a round. A round that sets done
                    // still finishes its Final-pass await and its pointer bookkeeping.
                    if (done != 0) {
                        return Unit
                    }
                    pointerScope = scope
                    savedEvent = null
                    savedDone = done
                    // label is set before the await so a suspended call resumes into step 1. If
                    // the event is already available, the loop goes on without returning.
                    this.label = 1
                    mainResult = scope.awaitPointerEvent(PointerEventPass.Main, this)
                    if (mainResult == suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    event = mainResult as PointerEvent
                    val changes = event.changes
                    val size = changes.size
                    var index = 0
                    // Stops at the first change still down, and done becomes 1 only if every
                    // change reports up. With no changes at all, nothing is found down, so an
                    // empty event also ends the gesture.
                    while (true) {
                        if (index >= size) {
                            done = 1
                            break
                        }
                        if (!changes[index].changedToUpIgnoreConsumed()) {
                            break
                        }
                        index++
                    }
                    val allChanges = event.changes
                    val allSize = allChanges.size
                    for (position in 0 until allSize) {
                        val change = allChanges[position]
                        // A consumed change, or one outside the node's bounds and the extended touch
                        // padding, stops the gesture.
                        if (change.isConsumed || change.isOutOfBounds(scope.node.boundsSize, scope.extendedTouchPadding)) {
                            done = 1
                            break
                        }
                    }
                    // Event type 2 also raises deepPress, so the caller can tell this stop
                    // apart.
                    if (event.classification == 2) {
                        // Set before the Final-pass await, so the flag is already raised if that
                        // await later fails.
                        deepPress.element = true
                        done = 1
                    }
                    pointerScope = scope
                    savedEvent = event
                    savedDone = done
                    this.label = 2
                    // State is saved and label set to 2 first. The Final-pass event is awaited
                    // even when done is already 1.
                    finalResult = scope.awaitPointerEvent(PointerEventPass.Final, this)
                    if (finalResult == suspended) {
                        return suspended
                    }
                    savedScope = scope
                    step = 2
                }
                else -> {
                    val finalChanges = (finalResult as PointerEvent).changes
                    val finalSize = finalChanges.size
                    for (position in 0 until finalSize) {
                        // A change consumed by a handler in the Final pass also stops the gesture.
                        if (finalChanges[position].isConsumed) {
                            done = 1
                            break
                        }
                    }
                    // trackedChange must already hold a PointerInputChange, or the cast fails. The
                    // up check uses the Main-pass event, not the Final-pass one.
                    val pointerUp = event.isPointerUp((trackedChange.element as PointerInputChange).id)
                    val changes = event.changes
                    if (pointerUp) {
                        // When the tracked pointer lifts, tracking moves to the first change still
                        // pressed. With fingers A (tracked) and B down, A lifting makes B both
                        // tracked and matching; with none left pressed, the gesture ends.
                        var pressed: PointerInputChange? = null
                        for (position in 0 until changes.size) {
                            if (changes[position].pressed) {
                                pressed = changes[position]
                                break
                            }
                        }
                        if (pressed == null) {
                            done = 1
                        } else {
                            trackedChange.element = pressed
                            matchingChange.element = pressed
                        }
                    } else {
                        var matching: PointerInputChange? = null
                        for (position in 0 until changes.size) {
                            // Otherwise matchingChange gets the change whose id matches the tracked one, or
                            // null if none matches.
                            if (changes[position].id == (trackedChange.element as PointerInputChange).id) {
                                matching = changes[position]
                                break
                            }
                        }
                        // Null here tells the ref's holder that the tracked pointer is absent from
                        // this event.
                        matchingChange.element = matching
                    }
                    // The main-pass event is reused in the final step because savedEvent holds it across
                    // the suspension.
                    scope = savedScope
                    // Back to the top, where done decides between returning Unit and another
                    // Main-pass await.
                    step = 0
                }
            }
        }
    }
}
