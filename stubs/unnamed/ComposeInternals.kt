// Stands in for library internals that first-commit files call: compose-runtime's snapshotFlow
// read observer, compose-foundation's scrolling logic, and Room's transaction helpers.
package unnamed

import kotlinx.coroutines.channels.Channel

/** compose-runtime's apply-observer handle: who is told when a state read by a block changes. */
interface ObserverManager {
    fun unregister(changes: Channel<Any?>)
    fun dispose()
}

/** compose-runtime's default apply observer: a changed state that a watcher read sends to its channel. */
class DefaultObserverManager : ObserverManager {
    private val watched = java.util.concurrent.ConcurrentHashMap<Channel<Any?>, Set<Any>>()
    private val listener: (Any?) -> Unit = { state -> watched.forEach { (ch, reads) -> if (state in reads) ch.trySend(Unit) } }

    init {
        Composer.WRITES.add(listener)
    }

    fun watch(changes: Channel<Any?>, reads: Set<Any>) {
        watched[changes] = reads
    }

    override fun unregister(changes: Channel<Any?>) {
        watched.remove(changes)
    }

    override fun dispose() {
        Composer.WRITES.remove(listener)
    }
}

/** compose-runtime's read-observing snapshot: runs a block and watches the states it read. */
class ReadTracker(val kind: Int, val readOnly: Boolean) {
    var manager: Any? = null

    fun read(changes: Channel<Any?>, block: () -> Any?): Any? {
        val reads = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Any, Boolean>())
        val previous = Composer.READS.get()
        Composer.READS.set(reads)
        try {
            return block()
        } finally {
            Composer.READS.set(previous)
            (manager as DefaultObserverManager).watch(changes, reads)
        }
    }
}

/** compose-foundation's NestedScrollConnection. */
interface LongEvaluator {
    fun evaluate(source: Int, consumed: Long, available: Long): Long
    suspend fun evaluateAsync(consumed: Long, available: Long): Any
}

/** compose-foundation's Velocity: two floats packed in a long. */
class PackedVector(val packed: Long) {
    companion object {
        private fun x(v: Long) = Float.fromBits((v ushr 32).toInt())
        private fun y(v: Long) = Float.fromBits(v.toInt())
        private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        /** available - left. */
        @JvmStatic
        fun combine(available: Long, left: Long): Long = pack(x(available) - x(left), y(available) - y(left))

        @JvmStatic
        fun of(x: Float, y: Float) = pack(x, y)
    }
}

/** compose-foundation's scrolling state as the nested-scroll connection sees it. */
open class StateSource

/** compose-foundation's ScrollingLogic on the vertical axis: offsets go to the scrollable, flings are not animated. */
class ConsumerState(val scrollable: Scrollable, val reverse: Boolean) : StateSource() {
    /** The scrollable: whether a scroll is in progress, and how much of a delta it takes. */
    class Scrollable(val consumer: (Float) -> Float) {
        var inProgress = false
        fun isLocked() = inProgress
        fun consume(delta: Float) = consumer(delta)
    }

    var suppressed = false
    fun orient(value: Float) = if (reverse) -value else value
    fun toAxisValue(offset: Long) = Float.fromBits(offset.toInt())
    fun fromAxisValue(value: Float) = PackedVector.of(0f, value)

    /** The velocity left after the fling: all of it, as nothing animates here. */
    suspend fun settle(velocity: Long): Any = PackedVector(velocity)
}

/** Room's SQLiteTransactionType. */
enum class CoroutineStart { DEFERRED, IMMEDIATE, EXCLUSIVE }

/** Room's connection lock, as its pool hands it out: acquire, then release. */
class Releasable {
    private val scope = Scope()
    fun scope() = scope

    class Scope {
        private val lock = java.util.concurrent.locks.ReentrantLock()
        val releasable get() = this
        val releaseTarget: Any? = null
        val releaseArgument: Any? = null
        fun acquire() = lock.lock()
        fun release(target: Any?, argument: Any?) = lock.unlock()
    }
}

/** Room's value holder of a transactor. */
interface ResultWrapper {
    fun value(): Any?
}

/** Room's transactor: whether a transaction is open, and running a block in one. */
interface SuspendTask {
    fun check(): Boolean
    suspend fun run(start: CoroutineStart, block: ActionBlock): Any?
}

/** Room's block of internalPerform: hands the transactor to the handler. */
class ActionBlock(val continuation: Any?, val handler: ResultHandler, val kind: Byte) {
    operator fun invoke(transactor: Any?): Any? = handler.invoke(transactor)
}

/** The kind of a step. */
enum class StepKind { SYNC, ASYNC, SKIP }

/** Runs one step against a transactor. */
interface StepExecutor {
    fun performStep(task: SuspendTask, id: Int)
    suspend fun performAsyncStep(task: SuspendTask, id: Int)
}
