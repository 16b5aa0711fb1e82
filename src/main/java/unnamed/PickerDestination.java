package unnamed;

/** The profile editor: profileId is the profile's id, null for a new profile. */
public final class PickerDestination extends Screen {
    /**
     * Null opens an empty editor; the profile cards pass their own id.
     */
    public final String profileId;

    public PickerDestination(String profileId) {
        this.profileId = profileId;
    }
}
