// Stands in for androidx.work.WorkManager (not served here): keeps the queued work in memory, runs the
// app's CoroutineWorkers on the configuration's threads (named by NamedThreadFactory), keeps the
// unique-work KEEP policy, waits for initial delays, periodic intervals, retry back-off and constraints
// on Android's clock (the main looper's handler), and reports every work's WorkInfo as a flow.
package androidx.work

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import java.util.UUID
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.WorkConfigBuilder
import unnamed.WorkConfiguration

class WorkManager private constructor(private val context: Context, private val configuration: WorkConfiguration) {
    private class Work(val request: WorkRequest) {
        var state = WorkInfo.State.ENQUEUED
        var dueAt = SystemClock.uptimeMillis() + request.initialDelayMillis
        var attempts = 0
        var worker: ListenableWorker? = null
        var job: Job? = null
    }

    // Everything below is touched on the task executor only (one thread), as WorkManager does.
    private val works = LinkedHashMap<UUID, Work>()
    private val unique = HashMap<String, List<UUID>>()
    private val infos = MutableStateFlow<List<WorkInfo>>(emptyList())
    private val handler = Handler(Looper.getMainLooper())
    private val scope = CoroutineScope(SupervisorJob() + configuration.executor.asCoroutineDispatcher())

    fun enqueueUniqueWork(name: String, policy: ExistingWorkPolicy, requests: List<OneTimeWorkRequest>) =
        enqueueUnique(name, requests)

    fun enqueueUniquePeriodicWork(name: String, policy: ExistingPeriodicWorkPolicy, request: PeriodicWorkRequest) =
        enqueueUnique(name, listOf(request))

    /** KEEP: while work under [name] is unfinished, new requests for it are dropped. */
    private fun enqueueUnique(name: String, requests: List<WorkRequest>) = onTasks {
        if (unique[name].orEmpty().any { works[it]?.state?.isFinished == false }) {
            log(Log.INFO, "$name is already queued; kept")
        } else {
            unique[name] = requests.map { it.id }
            for (request in requests) {
                val work = Work(request)
                works[request.id] = work
                publish()
                tryStart(work)
            }
        }
    }

    fun cancelUniqueWork(name: String) = onTasks { unique[name].orEmpty().forEach(::cancel) }

    fun cancelWorkById(id: UUID) = onTasks { cancel(id) }

    fun getWorkInfosByTag(tag: String): Future<List<WorkInfo>> =
        FutureTask { infos.value.filter { tag in it.tags } }.also { configuration.taskExecutor.execute(it) }

    fun getWorkInfosByTagFlow(tag: String): Flow<List<WorkInfo>> = infos.map { all -> all.filter { tag in it.tags } }

    private fun onTasks(block: () -> Unit) = configuration.taskExecutor.execute(block)

    private fun publish() {
        infos.value = works.values.map { WorkInfo(it.request.id, it.state, it.request.tags) }
    }

    private fun later(work: Work, at: Long) {
        handler.postAtTime({ onTasks { tryStart(work) } }, work, at)
    }

    private fun tryStart(work: Work) {
        if (work.state != WorkInfo.State.ENQUEUED) return
        val now = SystemClock.uptimeMillis()
        when {
            now < work.dueAt -> later(work, work.dueAt)
            // Unmet constraints are looked at again every few minutes, as the device changes.
            !constraintsMet(work.request.constraints) -> later(work, now + RECHECK_MILLIS)
            else -> start(work)
        }
    }

    private fun constraintsMet(c: Constraints): Boolean {
        if (c.requiresCharging && !context.getSystemService(BatteryManager::class.java)!!.isCharging) return false
        if (c.requiresDeviceIdle && !context.getSystemService(PowerManager::class.java)!!.isDeviceIdleMode) return false
        if (c.requiredNetworkType == NetworkType.UNMETERED) {
            val cm = context.getSystemService(ConnectivityManager::class.java)!!
            if (cm.activeNetwork == null || cm.isActiveNetworkMetered) return false
        }
        return true
    }

    private fun start(work: Work) {
        val request = work.request
        work.state = WorkInfo.State.RUNNING
        work.attempts++
        publish()
        log(Log.INFO, "starting ${request.workerClass.simpleName} ${request.id}")
        // Only CoroutineWorker subclasses can run here. WorkManager also runs Worker and other
        // ListenableWorker subclasses.
        val worker = request.workerClass.getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, WorkerParameters(request.id, request.inputData)) as CoroutineWorker
        work.worker = worker
        work.job = scope.launch {
            val result = try {
                worker.doWork()
            } catch (e: CancellationException) {
                null
            } catch (e: Throwable) {
                log(Log.ERROR, "${request.workerClass.simpleName} failed: $e")
                ListenableWorker.Result.failure()
            }
            onTasks { finish(work, result) }
        }
    }

    private fun finish(work: Work, result: ListenableWorker.Result?) {
        work.worker?.foregroundId?.let { context.getSystemService(NotificationManager::class.java)!!.cancel(it) }
        if (work.state != WorkInfo.State.RUNNING) return
        val now = SystemClock.uptimeMillis()
        val period = work.request.periodMillis
        when {
            result is ListenableWorker.Result.Retry -> {
                work.state = WorkInfo.State.ENQUEUED
                // The back-off starts at 30 s and doubles with each attempt, but the shift stops
                // at 9 from the tenth attempt on. So the longest wait is 30,000 << 9 = 15,360,000
                // ms, about 4.3 h, and the 5-hour cap is never reached. WorkManager's exponential
                // back-off keeps doubling until it reaches 5 hours.
                work.dueAt = now + (BACKOFF_MILLIS shl (work.attempts - 1).coerceAtMost(9)).coerceAtMost(MAX_BACKOFF_MILLIS)
            }
            period > 0 -> {
                // Periodic work is due again one interval after its last due time.
                work.state = WorkInfo.State.ENQUEUED
                work.attempts = 0
                do work.dueAt += period while (work.dueAt <= now)
            }
            result is ListenableWorker.Result.Success -> work.state = WorkInfo.State.SUCCEEDED
            else -> work.state = WorkInfo.State.FAILED
        }
        log(Log.INFO, "${work.request.workerClass.simpleName} ${work.request.id}: ${work.state}")
        publish()
        tryStart(work)
    }

    private fun cancel(id: UUID) {
        val work = works[id] ?: return
        if (work.state.isFinished) return
        work.state = WorkInfo.State.CANCELLED
        handler.removeCallbacksAndMessages(work)
        work.job?.cancel()
        publish()
    }

    private fun log(priority: Int, message: String) {
        if (priority >= configuration.minLoggingLevel) Log.println(priority, "WM-WorkManager", message)
    }

    companion object {
        private const val RECHECK_MILLIS = 5 * 60_000L
        private const val BACKOFF_MILLIS = 30_000L
        private const val MAX_BACKOFF_MILLIS = 5 * 3600_000L
        private var instance: WorkManager? = null

        /** One WorkManager per application, configured by it when it is a WorkConfiguration.Provider. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManager {
            val app = context.applicationContext
            instance?.let { if (it.context === app) return it }
            val configuration = (app as? WorkConfiguration.Provider)?.workManagerConfiguration
                ?: WorkConfiguration(WorkConfigBuilder())
            return WorkManager(app, configuration).also { instance = it }
        }
    }
}
