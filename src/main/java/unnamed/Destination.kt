package unnamed

/**
 * One repository, destinations.d/<id>.conf. settings are the accepted "setting.*" keys as
 * environment names (B2_ACCOUNT_ID, ...); options the accepted restic options; unrecognized the
 * options and settings that were refused, for the editor to show.
 */
data class Destination(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val backend: BackendType,
    @JvmField val location: String,
    @JvmField val settings: Map<String, String>,
    @JvmField val options: ArrayList<String>,
    @JvmField val unrecognized: ArrayList<String>,
    @JvmField val extras: ArrayList<KeyValue>,
) {
    companion object {
        /**
         * These keys are read into fields; entries with any other key go to extras and are written
         * back as they were.
         */
        @JvmField val KNOWN_KEYS: Set<String> = setOf("name", "backend", "location", "option")
    }
}

/** restic options a repository file may pass: flags stand alone, valued ones take "=value" or the next entry. */
object FlagOptions {
    /**
     * Flags take no value, so "--no-lock" stands alone.
     */
    @JvmField val flags: Set<String> = setOf("--no-lock", "--no-cache", "--cleanup-cache")
    /**
     * A valued option is given as "--compression=max", or as "--compression" followed by "max".
     */
    @JvmField val valued: Set<String> =
        setOf("--limit-upload", "--limit-download", "--compression", "--pack-size", "--option", "-o")
}

/** Environment prefixes a "setting.*" key may become; anything else is refused. */
object PrefixRules {
    /**
     * Only these prefixes are accepted, so setting.b2_account_id becomes B2_ACCOUNT_ID and an
     * unlisted prefix goes to unrecognized.
     */
    @JvmField val prefixes: List<String> = listOf("B2_", "AWS_")
}
