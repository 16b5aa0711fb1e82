package unnamed

import java.io.File

/** What restic needs to reach one repository: its environment and the destination's options. */
class Repository(@JvmField val id: String, @JvmField val password: String, @JvmField val environment: Map<String, String>, @JvmField val options: List<String>)

object ResticEnv {
    /**
     * PermissionChecker reads the same key format, so changing it here would leave stored
     * passwords unread.
     */
    private fun key(d: Destination) = "dest/${d.id}/password"

    /** The password typed, or else the one stored for the destination ("" when there is none). */
    fun resolveSecret(d: Destination, typed: String, secrets: PermissionChecker): String =
        typed.ifEmpty { secrets.prefs.getString(key(d), null) ?: "" }

    /** Kept once restic has accepted it, so later runs need no typing (see hasPassword). */
    fun storeSecret(d: Destination, password: String, secrets: PermissionChecker) {
        // apply() changes the in-memory preferences at once and writes them to disk in the
        // background.
        secrets.prefs.edit().putString(key(d), password).apply()
    }

    /** restic's name for the location: a folder as it is, another backend as "<key>:<location>". */
    fun repositoryOf(d: Destination, location: String): String =
        if (d.backend == BackendType.LOCAL || location.startsWith(d.backend.key + ":")) location else d.backend.key + ":" + location

    /**
     * The backend's keys come from the destination's settings (B2_ACCOUNT_ID, ...); [env] is applied
     * last and so may replace any of them. The password travels in the environment, so no
     * credential file is written under [credentialsDir].
     */
    fun buildEnvironment(d: Destination, password: String, secrets: PermissionChecker, credentialsDir: File, env: Map<String, String>): Repository =
        Repository(d.id, password, d.settings + mapOf("RESTIC_REPOSITORY" to repositoryOf(d, d.location), "RESTIC_PASSWORD" to password) + env, d.options)
}

object CredentialLoader {
    /**
     * Any exception, including the missing-password error, comes back as a failed Result.
     */
    fun load(d: Destination, secrets: PermissionChecker, credentialsDir: File): Result<Repository> = runCatching {
        // Passing an empty typed text makes resolveSecret fall back to the stored password.
        val password = ResticEnv.resolveSecret(d, "", secrets)
        // A stored empty password is treated the same as none.
        if (password.isEmpty()) error("No password is stored for ${d.name}. Open the repository again to enter it.")
        ResticEnv.buildEnvironment(d, password, secrets, credentialsDir, emptyMap())
    }
}
