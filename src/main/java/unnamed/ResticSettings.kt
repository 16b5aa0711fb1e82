package unnamed

/** The global settings, zenladex.conf. Keys not in KNOWN_KEYS ride along in extras and are written back. */
data class ResticSettings(
    @JvmField val requireAuth: Boolean = true,
    @JvmField val hostname: String = "",
    @JvmField val logRetention: Int = 20,
    @JvmField val extras: ArrayList<KeyValue> = ArrayList(),
) {
    companion object {
        /**
         * The keys read into fields; any other key stays in extras.
         */
        @JvmField val KNOWN_KEYS: Set<String> = setOf("require-auth", "hostname", "log-retention")
    }
}

/** One "key = value" line of a .conf file, in file order. */
data class KeyValue(@JvmField val key: String, @JvmField val value: Any)

/**
 * The whole parsed configuration. loaded is false until the directory could be read, so the UI can
 * tell "no access" apart from an empty configuration.
 */
class DestinationsHolder(
    @JvmField val settings: ResticSettings,
    @JvmField val destinations: List<Destination>,
    @JvmField val profiles: List<ProfileEntry>,
    @JvmField val loaded: Boolean,
) {
    /** The repository with this id, or null. */
    operator fun get(id: String): Destination? = destinations.firstOrNull { it.id == id }

    companion object {
        /**
         * Stands in before the directory is read. loaded is false, so it is not taken for an empty
         * configuration.
         */
        @JvmField val EMPTY = DestinationsHolder(ResticSettings(), emptyList(), emptyList(), false)
    }
}
