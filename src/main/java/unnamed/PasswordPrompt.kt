package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * The password dialog's state (ResticViewModel.authLockState): its title, the check of a typed
 * password, and the answer the waiting confirmation gets. A wrong password leaves the prompt open.
 */
class PasswordPrompt(val title: String, private val check: (String) -> Boolean, private val result: CompletableDeferred<Boolean>) {
    /** True, and the confirmation succeeds, when the password is right. */
    fun submit(password: String): Boolean = check(password).also { if (it) result.complete(true) }

    /**
     * Completes the waiting confirmation with false; once submit has completed it with true, this
     * call has no effect.
     */
    fun cancel() {
        result.complete(false)
    }
}
