package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's secrets, in private preferences: each repository's password under "dest/<id>/password"
 * (stored by ResticEnv.storeSecret once restic accepted it) and the "require-auth-latch" flag.
 */
class PermissionChecker(context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("secrets", Context.MODE_PRIVATE)

    /**
     * Only String values under dest/<id>/password count. Sorting by key keeps the order the same
     * on every read.
     */
    private fun passwords(): Map<String, String> =
        prefs.all.filter { it.key.startsWith("dest/") && it.key.endsWith("/password") && it.value is String }
            .mapValues { it.value as String }.toSortedMap()

    /**
     * The app is guarded by the repositories' passwords: this is the first one stored (by id), or ""
     * while none is, in which case there is nothing to confirm against.
     */
    fun appPassword(): String = passwords().values.firstOrNull { it.isNotEmpty() } ?: ""

    /**
     * The password of [destId] when one is stored for it; with no repository named, or none stored
     * for it, any stored repository password is accepted.
     */
    fun checkPassword(destId: String?, password: String): Boolean {
        val stored = passwords()
        val own = destId?.let { stored["dest/$it/password"] }
        // A password stored for destId decides alone. Otherwise an empty password never matches,
        // even if an empty value is stored.
        return if (own != null) own == password else password.isNotEmpty() && password in stored.values
    }
}
