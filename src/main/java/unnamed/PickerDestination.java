package unnamed;

/** The profile editor: a is the profile's id, null for a new profile. */
public final class PickerDestination extends Screen {
    public final String a;

    public PickerDestination(String a) {
        this.a = a;
    }
}
