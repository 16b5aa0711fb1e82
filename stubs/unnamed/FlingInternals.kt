// Stands in for the compose-animation and compose-foundation internals of a fling (DefaultFlingBehavior,
// AnimationState, DecayAnimation, animate) and of the long-press pointer loop (PointerEvent,
// PointerInputChange, PointerEventPass, the pointer-scope awaiting), under the short names c10/d70 use.
package unnamed

import kotlin.math.abs
import kotlin.math.exp

/** A function under its obfuscated method name. */
class Fn(private val f: (Any?) -> Any?) {
    fun h(x: Any?): Any? = f(x)
}

/** TwoWayConverter: b turns the velocity vector back into a Float. */
class Converter(@JvmField val b: Fn)

/** VectorConvertersKt: the Float converter (the vector is the Float itself). */
object lr2 {
    @JvmField
    val i0 = Converter(Fn { it })
}

/** The frictional decay of DefaultFlingBehavior (friction per second). */
class FloatDecay(val friction: Float = 4.2f)

/** DefaultFlingBehavior: its decay spec. */
class d10(@JvmField val a: Any? = FloatDecay())

/** ScrollScope: scrolls by a delta and returns what was consumed. */
interface vx1 {
    fun scrollBy(pixels: Float): Float
}

/** AnimationState<Float>: e the converter, f the value state, g the velocity. */
class ob(@JvmField val e: Converter, initialValue: Float, @JvmField var g: Float) {
    @JvmField
    val f = SnapshotStates.mutableStateOf(initialValue)
    var running = true
}

/** AnimationStateKt: AnimationState(0f, velocity). */
object ni2 {
    @JvmStatic
    fun a(mask: Int, velocity: Float) = ob(lr2.i0, 0f, velocity)
}

/** DecayAnimation from a value and a velocity. */
class s00(@JvmField val decay: Any?, @JvmField val converter: Converter, @JvmField val initialValue: Any?, @JvmField val initialVelocity: Any?)

/** The per-frame lambda of performFling: scrolls by the frame's delta and stops when the scroll stops. */
class fy(@JvmField val lastValue: dp1, @JvmField val scroll: vx1, @JvmField val velocityLeft: dp1, @JvmField val behavior: d10, kind: Byte) {
    fun frame(state: ob) {
        val value = state.f.value as Float
        val delta = value - lastValue.e
        val consumed = scroll.scrollBy(delta)
        lastValue.e = value
        velocityLeft.e = state.g
        if (abs(delta - consumed) > 0.5f) state.running = false
    }
}

/** SuspendAnimationKt.animate: runs the decay in 16 ms frames until it is slower than 1 px/s or stopped. */
object yy {
    @JvmStatic
    fun l(state: ob, animation: s00, startNanos: Long, onFrame: fy, continuation: Any?): Any? {
        val friction = (animation.decay as? FloatDecay)?.friction ?: 4.2f
        val start = (animation.initialValue as Float)
        val v0 = animation.initialVelocity as Float
        var t = 0f
        while (state.running && abs(state.g) > 1f) {
            t += 0.016f
            state.g = v0 * exp(-friction * t)
            state.f.value = start + v0 / friction * (1 - exp(-friction * t))
            onFrame.frame(state)
        }
        return Unit
    }
}

/** PointerEventPass. */
enum class dk1 { Initial, Main, Final }

/** PointerInputChange: a the pointer id, d whether it is down, and whether a handler consumed it. */
class jk1(@JvmField val a: Long, @JvmField val d: Boolean, @JvmField val previous: Boolean, @JvmField val position: Long) {
    var consumed = false
    fun c() = consumed
}

/** PointerEvent: a the changes, c its classification (2 = deep press). */
class ck1(@JvmField val a: List<jk1>, @JvmField val c: Int)

/** PointerEvent helpers: lifted (ignoring consumption), and out of the bounds plus touch padding. */
object b00 {
    @JvmStatic
    fun p(change: jk1) = change.previous && !change.d

    @JvmStatic
    fun J(change: jk1, size: Long, padding: Long): Boolean {
        val x = Float.fromBits((change.position ushr 32).toInt())
        val y = Float.fromBits(change.position.toInt())
        val px = Float.fromBits((padding ushr 32).toInt())
        val py = Float.fromBits(padding.toInt())
        return x < -px || x > (size ushr 32).toInt() + px || y < -py || y > size.toInt() + py
    }
}

/** isPointerUp: the pointer with this id is not down in the event. */
object i70 {
    @JvmStatic
    fun e(event: ck1, id: Long) = event.a.firstOrNull { it.a == id }?.d != true
}

/** PointerId equality. */
object ny {
    @JvmStatic
    fun F(a: Long, b: Long) = a == b
}

/** The awaiting pointer scope: a awaits the next pointer event (continuation-passing); this app's views hand none in. */
class o92 {
    /** The node: B its size in pixels, packed. */
    class Node {
        @JvmField
        var B: Long = 0
    }

    @JvmField
    val i = Node()

    /** The extended touch padding, packed. */
    fun c(): Long = 0L

    @Suppress("UNUSED_PARAMETER")
    fun a(pass: dk1, continuation: Any?): Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
