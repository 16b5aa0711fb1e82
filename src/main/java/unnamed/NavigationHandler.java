package unnamed;

/** The back action handed to the screens: one screen back. */
public final class NavigationHandler implements BackNavigator {
    public final NavigationState state;

    public NavigationHandler(NavigationState state) {
        this.state = state;
    }

    @Override
    public void navigateBack() {
        // On the last remaining screen this does nothing, because back keeps that screen.
        state.back();
    }
}
