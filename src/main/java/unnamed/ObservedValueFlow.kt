/*
 * Emits the result of block, then reads it again after each change signal on a one-slot channel
 * and emits only values that changed. The function never returns normally. On any throw, including
 * cancellation, it unregisters the channel, disposes the manager and rethrows.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

    suspend fun FlowCollector<Any?>.emitObservedValues(block: () -> Any?): Nothing {
        val tracker = ReadTracker(12, false)
        tracker.manager = DefaultObserverManager()
        val changes = Channel<Any?>(1)
        try {
            var last = tracker.read(changes, block)
            emit(last)
            // Suspends until the tracker signals that something block read has changed.
            changes.receive()
            // Re-read after every change notification and only emit values that differ.
            while (true) {
                val next = tracker.read(changes, block)
                if (next != last) {
                    emit(next)
                    last = next
                }
                changes.receive()
            }
        } catch (e: Throwable) {
            (tracker.manager as ObserverManager?)?.unregister(changes)
            val manager = tracker.manager as ObserverManager?
            if (manager == null) {
                throwIllegalStateException("Called dispose on a manager that has been disposed of")
            }
            manager.dispose()
            tracker.manager = null
            throw e
        }
    }
