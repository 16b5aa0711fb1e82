/*
 * A suspend lambda written out as a state machine that runs a decay animation for a fling. The
 * first call checks the velocity, builds an AnimationState and runs a DecayAnimation through
 * animate, with a FlingFrame for each frame. If animate suspends, the state and the remaining
 * velocity are saved in fields and resumed is set. The resume then takes the other branch and
 * returns what is left, or the animation's own velocity when it was cancelled. invoke always
 * builds a fresh instance through create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a decay animation from the [initialVelocity] through [scrollScope] and returns the velocity that
 * is left when it ends or is cancelled. Velocities of 1 or less are returned as they are.
 */
class FlingDecayCoroutine(
    @JvmField val initialVelocity: Float,
    @JvmField val flingBehavior: DefaultFlingBehavior,
    @JvmField val scrollScope: ScrollScope,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Written before animate is called, because the resumed branch has no locals of the first
     * call.
     */
    lateinit var velocityLeft: Ref.FloatRef

    lateinit var animationState: AnimationState

    /**
     * False on the first entry; true once the animation has been started, so the next
     * invokeSuspend is treated as the resume.
     */
    @JvmField
    var resumed: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        // A new instance per call keeps each run's fields apart from any other run.
        return (create(coroutineScope, completion as Continuation<*>) as FlingDecayCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FlingDecayCoroutine(initialVelocity, flingBehavior, scrollScope, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val resumed = this.resumed
        if (resumed) {
            if (!resumed) {
                ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed after the animation suspended; a cancellation takes the animation's velocity.
            val state = animationState
            val remaining = velocityLeft
            try {
                // Rethrows a failure of the animation; on success, returns the velocity that the
                // frames wrote.
                result.getOrThrow()
                return remaining.element
            } catch (e: CancellationException) {
                // On cancellation the animation's current velocity is converted back to a float
                // and returned, not rethrown.
                remaining.element = (state.typeConverter.convertFromVector(state.velocityVector) as Number).toFloat()
            }
            return remaining.element
        }
        result.getOrThrow()
        val initialVelocity = this.initialVelocity
        // Written as a negation so that NaN is also returned as it is. For example, 0.8 or -1
        // comes back unchanged without any animation.
        if (!(abs(initialVelocity) > 1.0f)) {
            return initialVelocity
        }
        // The Ref holders let FlingFrame write values that this method reads after animate
        // returns.
        val remaining = Ref.FloatRef()
        remaining.element = initialVelocity
        val previousValue = Ref.FloatRef()
        val state = AnimationState(0f, initialVelocity)
        try {
            val decay = flingBehavior.flingDecay
            val onFrame = FlingFrame(previousValue, scrollScope, remaining, flingBehavior, 1.toByte())
            // Saved before animate, since animate may suspend and the resume path needs these
            // values.
            this.velocityLeft = remaining
            this.animationState = state
            this.resumed = true
            val startValue = state.valueState.value
            val velocityVector = state.velocityVector
            val converter = Float.VectorConverter
            var outcome = animate(state, DecayAnimation(decay, converter, startValue, velocityVector), Long.MIN_VALUE, onFrame, this)
            if (outcome != COROUTINE_SUSPENDED) {
                outcome = Unit
            }
            // animate suspended with this object as its continuation, so the result arrives
            // through the resumed branch.
            if (outcome == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return remaining.element
        } catch (e: CancellationException) {
            // A cancellation thrown without suspending is handled the same way as one thrown on
            // resume.
            remaining.element = (state.typeConverter.convertFromVector(state.velocityVector) as Number).toFloat()
        }
        return remaining.element
    }
}
