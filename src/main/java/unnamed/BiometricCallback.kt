package unnamed

import androidx.biometric.BiometricPrompt
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the coroutine waiting on a biometric prompt: success, the user backing out, the "Use
 * password" button as a fallback, or any other error with its message. A failed attempt keeps the
 * prompt open, so it resumes nothing.
 */
class BiometricCallback(private val cont: CancellableContinuation<BiometricResult>) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = finish(BiometricResult.Success)

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = finish(
        when (errorCode) {
            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> BiometricResult.Fallback
            // A system cancel is treated like the user backing out.
            BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_CANCELED -> BiometricResult.Cancelled
            else -> BiometricResult.Error(errString.toString())
        },
    )

    private fun finish(result: BiometricResult) {
        // Once resumed or cancelled, later callbacks are ignored. A continuation must not be
        // resumed twice.
        if (cont.isActive) cont.resumeWith(Result.success(result))
    }
}
