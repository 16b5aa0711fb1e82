// Hands on to kotlin's SuspendLambda / RestrictedSuspendLambda (stdlib-internal, hence the suppressions) under the names c10 and d70 extend: p is create (arguments swapped), r is invokeSuspend.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation

abstract class i92(arity: Int, completion: wx?) : kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion) {
    abstract fun p(completion: wx, value: Any?): wx
    abstract fun r(result: Any?): Any?
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = p(completion as wx, value) as Continuation<Unit>
    final override fun invokeSuspend(result: Result<Any?>): Any? = r(result.value)
}

abstract class vr1(completion: wx?) : kotlin.coroutines.jvm.internal.RestrictedSuspendLambda(2, completion) {
    abstract fun p(completion: wx, value: Any?): wx
    abstract fun r(result: Any?): Any?
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = p(completion as wx, value) as Continuation<Unit>
    final override fun invokeSuspend(result: Result<Any?>): Any? = r(result.value)
}
