package unnamed

/** How a biometric prompt ended; Fallback means the user asked for the password instead. */
sealed class BiometricResult {
    object Success : BiometricResult()
    object Cancelled : BiometricResult()
    object Fallback : BiometricResult()
    /**
     * Carries the prompt's text for any error code not mapped above.
     */
    class Error(val message: String) : BiometricResult()
}
