/*
 * Turns the loaded configuration into WorkManager periodic work. Enabled profiles with an hourly
 * or daily schedule are keyed by a signature string. Unfinished work tagged "scheduled-backup"
 * that carries none of those signatures is cancelled. Each wanted profile is then enqueued as
 * unique work "backup-<id>" under the KEEP policy. An unchanged profile keeps its signature, so
 * its work survives the cancel loop and the enqueue leaves it as it is; a changed profile has its
 * old work cancelled before its new request is enqueued.
 */
package io.github.zenladex.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.Calendar
import java.util.concurrent.TimeUnit
import unnamed.DailySchedule
import unnamed.DestinationsHolder
import unnamed.HourlySchedule
import unnamed.ProfileEntry

/**
 * Turns each enabled profile's schedule into periodic BackupWorker runs, constrained by its
 * conditions. Runs again on every loaded configuration: work whose schedule or conditions are no
 * longer wanted is cancelled, and unchanged work keeps its timing.
 */
object BackupScheduler {
    /**
     * Tag put on every request enqueued here, so the cancel loop only ever sees work this
     * scheduler created.
     */
    private const val SCHEDULED = "scheduled-backup"

    @JvmStatic
    fun schedule(context: Context, config: DestinationsHolder) {
        val workManager = WorkManager.getInstance(context)
        // Disabled profiles and profiles with any other kind of schedule produce no work at all.
        val wanted = config.profiles.filter { it.enabled && (it.schedule is HourlySchedule || it.schedule is DailySchedule) }
            .associateBy { signature(it) }
        // The get() call blocks the calling thread until WorkManager answers the query.
        for (info in workManager.getWorkInfosByTag(SCHEDULED).get()) {
            // Finished work is left alone; unfinished work whose tags miss every wanted signature
            // is cancelled.
            if (!info.state.isFinished && info.tags.none { it in wanted }) workManager.cancelWorkById(info.id)
        }
        for ((signature, profile) in wanted) {
            // One hour is 3,600,000 ms, so "every 6h" gives both a period and a first delay of
            // 21,600,000 ms.
            val hour = TimeUnit.HOURS.toMillis(1)
            val schedule = profile.schedule
            // "every Nh" first runs N hours from now; "daily H:MM" at the next H:MM.
            val (period, delay) = if (schedule is HourlySchedule) schedule.hours * hour to schedule.hours * hour
                else 24 * hour to untilNext(schedule as DailySchedule)
            val conditions = profile.conditions
            val constraints = Constraints.Builder()
                .setRequiresCharging(conditions.requireCharging)
                .setRequiredNetworkType(if (conditions.requireUnmetered) NetworkType.UNMETERED else NetworkType.NOT_REQUIRED)
                .setRequiresDeviceIdle(conditions.requireIdle)
                .build()
            val request = PeriodicWorkRequestBuilder<BackupWorker>(period, TimeUnit.MILLISECONDS)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .setInputData(workDataOf(BackupWorker.KEY_PROFILE to profile.id))
                .addTag(SCHEDULED).addTag(signature)
                .build()
            // With KEEP, an unfinished "backup-<id>" keeps its timing and this new request is
            // dropped.
            workManager.enqueueUniquePeriodicWork("backup-${profile.id}", ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }

    /**
     * Any change to the schedule text or to one of the three condition flags yields a different
     * string, for example "schedule:home:<schedule>:true:false:false".
     */
    private fun signature(p: ProfileEntry) = p.conditions.let {
        "schedule:${p.id}:${p.schedule.describe()}:${it.requireCharging}:${it.requireUnmetered}:${it.requireIdle}"
    }

    /**
     * Milliseconds until the next H:MM:00.000 in the default time zone. At 14:30 with a 2:00
     * schedule, today's 2:00 has passed, so tomorrow's is used: 11.5 h, or 41,400,000 ms.
     */
    private fun untilNext(schedule: DailySchedule): Long {
        val now = System.currentTimeMillis()
        val next = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, schedule.hour)
            set(Calendar.MINUTE, schedule.minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // A time at or before now moves a day on, so a run at exactly H:MM waits 24 hours
            // instead of 0.
            if (timeInMillis <= now) add(Calendar.DAY_OF_MONTH, 1)
        }
        return next.timeInMillis - now
    }
}
