package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

/**
 * Runs a decay animation from the initial velocity [l] through [n] and returns the velocity that
 * is left when it ends or is cancelled. Velocities of 1 or less are returned as they are.
 */
class c10(
    @JvmField val l: Float,
    @JvmField val m: d10,
    @JvmField val n: vx1,
    completion: wx?,
) : i92(2, completion), xk0 {
    lateinit var i: dp1

    lateinit var j: ob

    @JvmField
    var k: Boolean = false

    override fun g(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as jz
        return (p(completion as wx, coroutineScope) as c10).r(mj2.a)
    }

    override fun p(completion: wx, value: Any?): wx {
        return c10(l, m, n, completion)
    }

    override fun r(result: Any?): Any? {
        val resumed = k
        if (resumed) {
            if (!resumed) {
                ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed after the animation suspended; a cancellation takes the animation's velocity.
            val state = j
            val remaining = i
            try {
                kz.i0(result)
                return remaining.e
            } catch (e: CancellationException) {
                // On cancellation the velocity is read from the animation state's velocity vector,
                // replacing whatever the last frame wrote.
                remaining.e = (state.e.b.h(state.g) as Number).toFloat()
            }
            return remaining.e
        }
        kz.i0(result)
        val initialVelocity = l
        // At or below a magnitude of 1 no animation runs and no state is allocated; zero and
        // negative values of magnitude 1 or less come back unchanged.
        if (!(abs(initialVelocity) > 1.0f)) {
            return initialVelocity
        }
        val remaining = dp1()
        remaining.e = initialVelocity
        val previousValue = dp1()
        val state = ni2.a(28, initialVelocity)
        try {
            val m = this.m
            val decay = m.a
            val n = this.n
            val onFrame = fy(previousValue, n, remaining, m, 1.toByte())
            // Saved before the call that may suspend, so a resume can read the velocity and the
            // animation state.
            this.i = remaining
            this.j = state
            this.k = true
            val startValue = state.f.value
            val velocityVector = state.g
            val converter = lr2.i0
            // Long.MIN_VALUE is passed as the start time argument; onFrame writes each frame's
            // velocity into remaining.
            var outcome = yy.l(state, s00(decay, converter, startValue, velocityVector), Long.MIN_VALUE, onFrame, this)
            if (outcome != lz.COROUTINE_SUSPENDED) {
                outcome = mj2.a
            }
            if (outcome == lz.COROUTINE_SUSPENDED) {
                return lz.COROUTINE_SUSPENDED
            }
            return remaining.e
        } catch (e: CancellationException) {
            remaining.e = (state.e.b.h(state.g) as Number).toFloat()
        }
        return remaining.e
    }
}
