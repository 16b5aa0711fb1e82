// Stands in for the compose-animation and compose-foundation internals of a fling (DefaultFlingBehavior,
// AnimationState, DecayAnimation, animate) and of the long-press pointer loop (PointerEvent,
// PointerInputChange, PointerEventPass, the pointer-scope awaiting), used by FlingDecayCoroutine and
// LongPressAwaitCoroutine.
package unnamed

import kotlin.math.abs
import kotlin.math.exp

/** TwoWayConverter: turns the velocity vector back into a Float. */
class TwoWayConverter(@JvmField val convertFromVector: (Any?) -> Any?)

/** VectorConvertersKt: the Float converter (the vector is the Float itself). */
val Float.Companion.VectorConverter: TwoWayConverter
    get() = FloatVectorConverter

private val FloatVectorConverter = TwoWayConverter { it }

/** The frictional decay of DefaultFlingBehavior (friction per second). */
class FloatDecay(val friction: Float = 4.2f)

/** DefaultFlingBehavior: its decay spec. */
class DefaultFlingBehavior(@JvmField val flingDecay: Any? = FloatDecay())

/** ScrollScope: scrolls by a delta and returns what was consumed. */
interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** AnimationState<Float> from its value and velocity, with the Float converter. */
class AnimationState(initialValue: Float, @JvmField var velocityVector: Float) {
    @JvmField
    val typeConverter = Float.VectorConverter

    @JvmField
    val valueState = SnapshotStates.mutableStateOf(initialValue)
    var running = true
}

/** DecayAnimation from a value and a velocity. */
class DecayAnimation(@JvmField val decay: Any?, @JvmField val converter: TwoWayConverter, @JvmField val initialValue: Any?, @JvmField val initialVelocity: Any?)

/** The per-frame lambda of performFling: scrolls by the frame's delta and stops when the scroll stops. */
class FlingFrame(@JvmField val lastValue: kotlin.jvm.internal.Ref.FloatRef, @JvmField val scroll: ScrollScope, @JvmField val velocityLeft: kotlin.jvm.internal.Ref.FloatRef, @JvmField val behavior: DefaultFlingBehavior, kind: Byte) {
    fun frame(state: AnimationState) {
        val value = state.valueState.value as Float
        val delta = value - lastValue.element
        val consumed = scroll.scrollBy(delta)
        lastValue.element = value
        velocityLeft.element = state.velocityVector
        if (abs(delta - consumed) > 0.5f) state.running = false
    }
}

/** SuspendAnimationKt.animate: runs the decay in 16 ms frames until it is slower than 1 px/s or stopped. */
fun animate(state: AnimationState, animation: DecayAnimation, startNanos: Long, onFrame: FlingFrame, continuation: Any?): Any? {
    val friction = (animation.decay as? FloatDecay)?.friction ?: 4.2f
    val start = (animation.initialValue as Float)
    val v0 = animation.initialVelocity as Float
    // Steps a fixed 16 ms per loop without waiting for frames, and ignores startNanos and the
    // continuation; the library's animate suspends on the frame clock between frames.
    var t = 0f
    while (state.running && abs(state.velocityVector) > 1f) {
        t += 0.016f
        state.velocityVector = v0 * exp(-friction * t)
        state.valueState.value = start + v0 / friction * (1 - exp(-friction * t))
        onFrame.frame(state)
    }
    return Unit
}

/** PointerEventPass. */
enum class PointerEventPass { Initial, Main, Final }

/** PointerInputChange: its pointer id, whether it is down, and whether a handler consumed it. */
class PointerInputChange(@JvmField val id: Long, @JvmField val pressed: Boolean, @JvmField val previousPressed: Boolean, @JvmField val position: Long) {
    var isConsumed = false
}

/** PointerEvent: its changes and its classification (2 = deep press). */
class PointerEvent(@JvmField val changes: List<PointerInputChange>, @JvmField val classification: Int)

/** Lifted, ignoring consumption. */
fun PointerInputChange.changedToUpIgnoreConsumed() = previousPressed && !pressed

/** Out of the bounds plus the touch padding (both packed). */
fun PointerInputChange.isOutOfBounds(size: Long, extendedTouchPadding: Long): Boolean {
    val x = Float.fromBits((position ushr 32).toInt())
    val y = Float.fromBits(position.toInt())
    val px = Float.fromBits((extendedTouchPadding ushr 32).toInt())
    val py = Float.fromBits(extendedTouchPadding.toInt())
    return x < -px || x > (size ushr 32).toInt() + px || y < -py || y > size.toInt() + py
}

/** The pointer with this id is not down in the event. */
fun PointerEvent.isPointerUp(pointerId: Long) = changes.firstOrNull { it.id == pointerId }?.pressed != true

/** The awaiting pointer scope: awaitPointerEvent is continuation-passing; this app's views hand none in. */
class PointerEventHandlerCoroutine {
    /** The pointer input node: its size in pixels, packed. */
    class Node {
        @JvmField
        var boundsSize: Long = 0
    }

    @JvmField
    val node = Node()

    /** The extended touch padding, packed. */
    val extendedTouchPadding: Long
        get() = 0L

    /**
     * Always returns the suspension marker and never resumes the continuation, so a caller waiting
     * here gets no event, unlike the library.
     */
    @Suppress("UNUSED_PARAMETER")
    fun awaitPointerEvent(pass: PointerEventPass, continuation: Any?): Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
