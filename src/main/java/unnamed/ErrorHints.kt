package unnamed

/** restic's error texts and exit codes in words; one place for every screen and worker. */
object ErrorHints {
    /** The meaning of each restic exit code. */
    @JvmStatic
    fun exitText(code: Int): String = when (code) {
        0 -> "success"
        1 -> "restic reported an error"
        2 -> "restic crashed"
        3 -> "backup completed, but some files could not be read"
        10 -> "repository does not exist"
        11 -> "repository is locked by another run"
        12 -> "wrong password"
        130 -> "interrupted"
        else -> "exit code $code"
    }

    /** Adds what to do about [message] for [d]; the same text when there is no hint (or it is there). */
    @JvmStatic
    fun translate(d: Destination, text: CharSequence): String {
        val message = text.toString()
        // The first matching case wins, so a message that mentions both a wrong password and a
        // lock gets only the password hint.
        val hint = when {
            "wrong password" in message -> "The password does not open ${d.name}."
            "Is there a repository at the following location?" in message || "repository does not exist" in message ->
                "There is no repository at ${d.location}. Create it first, or check the location."
            "repository is already locked" in message || "is locked by another run" in message ->
                "Another run holds a lock on ${d.name}. If none is running, unlock the repository."
            // This hint is given only for B2. "401" matches as written anywhere in the text, and
            // "unauthorized" matches in any case.
            d.backend == BackendType.B2 && ("401" in message || "unauthorized" in message.lowercase()) ->
                "Check the B2 key id and application key (setting.b2_account_id, setting.b2_account_key)."
            else -> return message
        }
        // A hint that is already in the text is not added again, so translating twice gives the
        // same text.
        return if (hint in message) message else "$message\n$hint"
    }
}
