// Stands in for kotlinx.coroutines.UndispatchedMarker, which is package-private there: the context
// element (its own key) that marks UndispatchedCoroutine's context.
package unnamed

import kotlin.coroutines.CoroutineContext

object UndispatchedMarker : CoroutineContext.Element, CoroutineContext.Key<UndispatchedMarker> {
    override val key: CoroutineContext.Key<*> get() = this
}
