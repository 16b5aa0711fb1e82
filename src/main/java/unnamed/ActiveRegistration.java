/*
 * Attaches the held registration when activated and detaches it when deactivated. On activation a
 * null or already released registration is dropped from the field rather than attached.
 */
package unnamed;

public final class ActiveRegistration extends ActivatableBase {
    public Registration registration;

    @Override // unnamed.ActivatableBase
    public final void onActivate() {
        Registration registration = this.registration;
        if (registration == null || ((Tracked) registration).state.released) {
            registration = null;
        } else {
            attach(registration);
        }
        this.registration = registration;
    }

    @Override // unnamed.ActivatableBase
    public final void onDeactivate() {
        Registration registration = this.registration;
        if (registration != null) {
            detach(registration);
        }
    }
}
