// Stands in for androidx.lifecycle (lifecycle-common): Lifecycle, its observers and owners. State and
// Event are the Java files' LifecycleState and LifecycleEvent under their AndroidX names, and the
// registry that moves a Lifecycle is unnamed.LifecycleTracker, so each piece exists once.
package androidx.lifecycle

abstract class Lifecycle {
    typealias State = unnamed.LifecycleState
    typealias Event = unnamed.LifecycleEvent

    abstract val currentState: State

    abstract fun addObserver(observer: LifecycleObserver)

    abstract fun removeObserver(observer: LifecycleObserver)
}

interface LifecycleObserver

fun interface LifecycleEventObserver : LifecycleObserver {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}

interface LifecycleOwner {
    val lifecycle: Lifecycle
}
