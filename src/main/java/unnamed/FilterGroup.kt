package unnamed

/** One parsed .conf file: its "key = value" entries in file order. A repeated key keeps every value. */
class FilterGroup(@JvmField val entries: ArrayList<KeyValue>) {

    /** The last value given for key, or null. */
    fun find(key: String): String? = entries.lastOrNull { it.key == key }?.value as String?

    fun getString(key: String, default: String): String = find(key) ?: default

    /** "true" or "false" in any case; anything else gives the default. */
    fun getBoolean(key: String, default: Boolean): Boolean = find(key)?.lowercase()?.toBooleanStrictOrNull() ?: default

    /** The value as a number, or null when absent or not a number. */
    fun getInt(key: String): Int? = find(key)?.toIntOrNull()

    /**
     * Every value for key in file order, for repeated keys such as "option"; an absent key gives
     * an empty list.
     */
    fun getAll(key: String): ArrayList<String> = entries.filter { it.key == key }.mapTo(ArrayList()) { it.value as String }

    /** The entries whose key is not in known, for writing back unchanged. */
    fun extraEntries(known: Set<String>): ArrayList<KeyValue> = entries.filterTo(ArrayList()) { it.key !in known }
}
