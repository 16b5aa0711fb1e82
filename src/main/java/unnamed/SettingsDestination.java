package unnamed;

/** A text file shown read-only (the restic licence). */
public final class SettingsDestination extends Screen {
    public final java.io.File a;

    public SettingsDestination(java.io.File a) {
        this.a = a;
    }
}
