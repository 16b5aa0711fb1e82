package unnamed

/** One backup profile, profiles.d/<id>.conf. */
data class ProfileEntry(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val enabled: Boolean,
    @JvmField val path: ArrayList<String>,
    @JvmField val exclude: ArrayList<String>,
    @JvmField val excludeFiles: ArrayList<String>,
    @JvmField val destination: String,
    @JvmField val tags: ArrayList<String>,
    @JvmField val manualTags: ArrayList<String>,
    @JvmField val schedule: Schedule,
    @JvmField val conditions: ProfileConditions,
    @JvmField val retention: RetentionPolicy,
    /** Days between prunes: null prunes after every backup, 0 never. */
    @JvmField val prune: Int?,
    @JvmField val groupByTags: Boolean,
    @JvmField val excludeCaches: Boolean,
    @JvmField val includeApps: Boolean,
    @JvmField val extra: ArrayList<KeyValue>,
) {
    companion object {
        /**
         * The keys that have a field of their own, including the condition and retention keys.
         */
        @JvmField val KNOWN_KEYS: Set<String> = setOf(
            "name", "enabled", "path", "exclude", "exclude-file", "destination", "tag", "manual-tag", "schedule",
            "require-charging", "require-unmetered", "require-idle", "min-battery", "wifi-ssid",
            "keep-last", "keep-hourly", "keep-daily", "keep-weekly", "keep-monthly", "keep-yearly", "keep-within",
            "prune", "group-by-tags", "exclude-caches", "include-apps",
        )
    }
}

/** Conditions for scheduled runs; minBattery 0 means no check, an empty wifiSsid any network. */
data class ProfileConditions(
    @JvmField val requireCharging: Boolean,
    @JvmField val requireUnmetered: Boolean,
    @JvmField val requireIdle: Boolean,
    @JvmField val minBattery: Int,
    @JvmField val wifiSsid: ArrayList<String>,
)

/** The keep-* rules handed to "restic forget"; a null rule is left out. */
data class RetentionPolicy(
    @JvmField val keepLast: Int?,
    @JvmField val keepHourly: Int?,
    @JvmField val keepDaily: Int?,
    @JvmField val keepWeekly: Int?,
    @JvmField val keepMonthly: Int?,
    @JvmField val keepYearly: Int?,
    @JvmField val keepWithin: String?,
)

/** When a profile runs by itself; describe() gives the text the "schedule" key is read from. */
sealed interface Schedule {
    fun describe(): String
}

/**
 * Runs every [hours] hours; a value of 6 is described as "every 6h".
 */
data class HourlySchedule(@JvmField val hours: Int) : Schedule {
    override fun describe() = "every ${hours}h"
}

data class DailySchedule(@JvmField val hour: Int, @JvmField val minute: Int) : Schedule {
    /**
     * Minutes are padded to two digits and hours are not, so 7 and 5 give "daily 7:05".
     */
    override fun describe() = "daily $hour:" + minute.toString().padStart(2, '0')
}

object Schedules {
    /** Only runs started by hand. */
    @JvmField val NONE: Schedule = Manual

    /**
     * Private, so Schedules.NONE is the only way to name it.
     */
    private data object Manual : Schedule {
        override fun describe() = "manual"
    }
}
