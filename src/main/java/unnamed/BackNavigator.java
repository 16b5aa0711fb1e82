package unnamed;

/** Leaves the current screen (ResticCoroutine kind 2 calls it when the confirmation is declined). */
public interface BackNavigator {
    void navigateBack();
}
