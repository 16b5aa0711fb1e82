// Stands in for compose-ui's SecureFlagPolicy.
package unnamed;

public enum SecurePolicy {
    Inherit, SecureOn, SecureOff
}
