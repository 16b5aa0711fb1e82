// Hands on to kotlinx.coroutines internals (threadContextElements, withContextUndispatched) and kotlin helpers under the names the Kotlin files use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation

object ContextElements {
    fun count(context: kotlin.coroutines.CoroutineContext): Any = kotlinx.coroutines.internal.threadContextElements(context)
}

/** UndispatchedContextCollector's emitRef: { downstream.emit(it) }. */
class SuspendBlock(private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>, completion: Continuation<*>?, kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) = downstream.emit(p1)
}

suspend fun callInContext(context: kotlin.coroutines.CoroutineContext, value: Any?, countOrElement: Any?, block: suspend (Any?) -> Unit) =
    kotlinx.coroutines.flow.internal.withContextUndispatched(context, value, countOrElement, block)

typealias SuspendPredicate = suspend (Any?) -> Boolean

suspend fun SuspendPredicate.test(value: Any?): Boolean = invoke(value)

fun throwIllegalStateException(message: String): Nothing = throw IllegalStateException(message)

/**
 * kotlinx's ChannelFlowTransformLatest, whose transform is private: only its role is kept, the
 * block FlowCollectorWrapper kind 0 launches for each latest value.
 */
fun interface LatestTransformFlow {
    suspend fun transform(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, value: Any?)
}

/** transformLatest's inner block: { flow.transform(collector, value) }. */
class LatestValueTask(
    private val flow: LatestTransformFlow,
    private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val value: Any?,
    completion: Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = flow.transform(collector, value)
}
