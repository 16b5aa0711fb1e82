/*
 * Composes one filled button for the empty repository list. A tap pushes a repository destination
 * built with an empty string.
 */
package unnamed;

import kotlin.Unit;

/** The empty repository list's action: "Add a repository" opens the repository editor. */
public final class NavigationLambda implements TwoArgLambda {
    public final NavigationState navState;
    public final byte tag;

    public NavigationLambda(NavigationState navState, byte tag) {
        this.navState = navState;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ItemCards.button(() -> {
            // Unlike the navigation tab, which passes null, this passes an empty string.
            navState.navigate(new RepositoryDestination(""));
            return Unit.INSTANCE;
        }, true, (TwoArgLambda) (cc, ch) -> {
            // The label composes two RepoSettingsLambda contents in order and returns the second's
            // result.
            new RepoSettingsLambda((byte) 14).invoke(cc, 0);
            return new RepoSettingsLambda((byte) 13).invoke(cc, 0);
        }, (Composer) composer);
        return Unit.INSTANCE;
    }
}
