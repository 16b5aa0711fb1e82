// Stands in for androidx.work's worker side (WorkManager, not served here): ListenableWorker and its
// Result, CoroutineWorker, WorkerParameters and ForegroundInfo.
package androidx.work

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import java.util.UUID

class WorkerParameters internal constructor(val id: UUID, val inputData: Data)

class ForegroundInfo(val notificationId: Int, val notification: Notification)

abstract class ListenableWorker(appContext: Context, private val params: WorkerParameters) {
    val applicationContext: Context = appContext.applicationContext
    val id: UUID get() = params.id
    val inputData: Data get() = params.inputData

    /** The notification posted through setForeground, taken away when the work ends. */
    @Volatile
    internal var foregroundId: Int? = null

    /**
     * Unlike androidx.work's results, these carry no output data.
     */
    abstract class Result internal constructor() {
        class Success : Result()
        class Failure : Result()
        class Retry : Result()

        companion object {
            @JvmStatic fun success(): Result = Success()
            @JvmStatic fun failure(): Result = Failure()
            @JvmStatic fun retry(): Result = Retry()
        }
    }
}

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): Result

    /** Long-running work shows its notification, as a foreground service would. */
    suspend fun setForeground(foregroundInfo: ForegroundInfo) {
        applicationContext.getSystemService(NotificationManager::class.java)!!
            .notify(foregroundInfo.notificationId, foregroundInfo.notification)
        foregroundId = foregroundInfo.notificationId
    }
}
