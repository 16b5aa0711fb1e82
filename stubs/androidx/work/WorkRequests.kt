// Stands in for androidx.work (WorkManager, not served here): Data/workDataOf, WorkInfo, the work
// policies, Constraints, and the one-time and periodic work requests with their builders.
package androidx.work

import java.util.UUID
import java.util.concurrent.TimeUnit

class Data(private val values: Map<String, Any?>) {
    fun getString(key: String): String? = values[key] as? String
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue

    companion object {
        @JvmField val EMPTY = Data(emptyMap())
    }
}

/**
 * Any value is stored here, whereas WorkManager's workDataOf throws IllegalArgumentException for
 * values other than primitives, strings and their arrays.
 */
fun workDataOf(vararg pairs: Pair<String, Any?>): Data = Data(mapOf(*pairs))

class WorkInfo(val id: UUID, val state: State, val tags: Set<String>) {
    enum class State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        val isFinished: Boolean get() = this == SUCCEEDED || this == FAILED || this == CANCELLED
    }
}

enum class ExistingWorkPolicy { KEEP }

enum class ExistingPeriodicWorkPolicy { KEEP }

enum class OutOfQuotaPolicy { RUN_AS_NON_EXPEDITED_WORK_REQUEST }

enum class NetworkType { NOT_REQUIRED, UNMETERED }

class Constraints(
    val requiresCharging: Boolean,
    val requiredNetworkType: NetworkType,
    val requiresDeviceIdle: Boolean,
) {
    class Builder {
        private var charging = false
        private var network = NetworkType.NOT_REQUIRED
        private var idle = false
        fun setRequiresCharging(value: Boolean) = apply { charging = value }
        fun setRequiredNetworkType(value: NetworkType) = apply { network = value }
        fun setRequiresDeviceIdle(value: Boolean) = apply { idle = value }
        fun build() = Constraints(charging, network, idle)
    }

    companion object {
        @JvmField val NONE = Constraints(false, NetworkType.NOT_REQUIRED, false)
    }
}

/** What both request kinds share; [periodMillis] is 0 for one-time work. */
abstract class WorkRequest internal constructor(b: Builder<*, *>, @JvmField internal val periodMillis: Long) {
    val id: UUID = UUID.randomUUID()
    internal val workerClass: Class<out ListenableWorker> = b.workerClass
    internal val inputData: Data = b.inputData
    /**
     * Only the tags added through the builder are kept, whereas WorkManager's builder also tags
     * each request with its worker's class name.
     */
    val tags: Set<String> = b.tags.toSet()
    internal val constraints: Constraints = b.constraints
    internal val initialDelayMillis: Long = b.initialDelayMillis

    @Suppress("UNCHECKED_CAST")
    abstract class Builder<B : Builder<B, W>, W : WorkRequest>(internal val workerClass: Class<out ListenableWorker>) {
        internal var inputData = Data.EMPTY
        internal val tags = LinkedHashSet<String>()
        internal var constraints = Constraints.NONE
        internal var initialDelayMillis = 0L

        fun setInputData(data: Data): B { inputData = data; return this as B }
        fun addTag(tag: String): B { tags.add(tag); return this as B }
        fun setConstraints(value: Constraints): B { constraints = value; return this as B }
        fun setInitialDelay(duration: Long, unit: TimeUnit): B { initialDelayMillis = unit.toMillis(duration); return this as B }
        // There is no expedited quota here: such work simply runs as soon as it may.
        fun setExpedited(policy: OutOfQuotaPolicy): B = this as B
        abstract fun build(): W
    }
}

class OneTimeWorkRequest private constructor(b: Builder) : WorkRequest(b, 0) {
    class Builder(workerClass: Class<out ListenableWorker>) : WorkRequest.Builder<Builder, OneTimeWorkRequest>(workerClass) {
        override fun build() = OneTimeWorkRequest(this)
    }
}

class PeriodicWorkRequest private constructor(b: Builder) : WorkRequest(b, b.period) {
    class Builder(workerClass: Class<out ListenableWorker>, internal val period: Long) :
        WorkRequest.Builder<Builder, PeriodicWorkRequest>(workerClass) {
        override fun build() = PeriodicWorkRequest(this)
    }
}

inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder() = OneTimeWorkRequest.Builder(W::class.java)

/**
 * No minimum interval is enforced here, whereas WorkManager raises intervals under 15 minutes to
 * 15 minutes.
 */
inline fun <reified W : ListenableWorker> PeriodicWorkRequestBuilder(repeatInterval: Long, unit: TimeUnit) =
    PeriodicWorkRequest.Builder(W::class.java, unit.toMillis(repeatInterval))
