package unnamed;

/** Stands in for compose-ui's SecureFlagPolicy. */
public enum SecurePolicy {
    Inherit, SecureOn, SecureOff
}
