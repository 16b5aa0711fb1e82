package unnamed

/** What the biometric sensor can do now: authenticate, nothing enrolled yet, or no usable sensor. */
enum class BiometricStatus { AVAILABLE, NONE_ENROLLED, UNSUPPORTED }
