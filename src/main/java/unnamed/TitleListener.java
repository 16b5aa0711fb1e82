/*
 * For tag 2, fills a lazy list with one card per repository and then one trailing item. The
 * repositories come from the publisher in first, read once per call. The state holder in fourth is
 * shared by every card: it holds the id of the card whose "More" menu is open, or null when none
 * is. Taps on a card, on "Browse snapshots" or on "Prune now" send the navigation state in third
 * to the matching destination.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The repository list's items (tag 2): a card per repository (a tap opens its editor) with "Browse
 * snapshots" and "More", whose menu holds "Prune now"; then room for the button. selected holds the
 * id of the repository whose menu is open.
 */
public final class TitleListener implements ResultHandler {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Chooses the branch in invoke. Only 2 builds items; any other value returns Unit straight
     * away.
     */
    public final byte tag;

    public TitleListener(Object first, Object second, Object third, Object fourth, byte tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object receiver) {
        // Tag 4 is the library LazyLayout's prefetch effect (ComposeLambdaHolder case 1): the views
        // prefetch nothing, so it sets nothing up.
        if (tag != 2) return Unit.INSTANCE;
        LazyListScope scope = (LazyListScope) receiver;
        NavigationState navState = (NavigationState) third;
        MutableStateHolder selected = (MutableStateHolder) fourth;
        // Cards appear in the order of the destinations list at the moment of this call.
        for (Destination d : ((DestinationsHolder) ((Publisher) first).getValue()).destinations) {
            // The repository id is passed as the item's first argument, so each card is tied to
            // its repository rather than to its position.
            scope.item(d.id, null, (Function3) (itemScope, composer, changed) -> {
                Composer c = (Composer) composer;
                ItemCards.card(() -> {
                    navState.navigate(new RepositoryDestination(d.id));
                    return Unit.INSTANCE;
                }, (TriFunction) (s, cc, ch) -> {
                    Composer c2 = (Composer) cc;
                    ItemCards.text(d.name, c2);
                    Labels.caption(d.backend.label + ": " + d.location, null, c2, 0);
                    Material.row(null, (TwoArgLambda) (c3, ch3) -> {
                        ItemCards.button(() -> {
                            // The empty snapshot id opens the snapshot list with no snapshot
                            // shown.
                            navState.navigate(new SnapshotDestination(d.id, "", d.name));
                            return Unit.INSTANCE;
                        }, false, new RepoSettingsLambda((byte) 15), (Composer) c3);
                        ItemCards.button(() -> {
                            // Pressing "More" on the card whose menu is open closes it; on any
                            // other card it moves the menu there, so at most one menu is open at a
                            // time.
                            selected.setValue(d.id.equals(selected.getValue()) ? null : d.id);
                            return Unit.INSTANCE;
                        }, false, new RepoSettingsLambda((byte) 16), (Composer) c3);
                        return Unit.INSTANCE;
                    }, c2);
                    // The group key is 1 when this card's menu is open and 2 when it is not, so
                    // the two layouts are kept apart; end(false) below closes the group in both
                    // cases.
                    c2.startReplaceableGroup(d.id.equals(selected.getValue()) ? 1 : 2);
                    if (d.id.equals(selected.getValue())) {
                        ItemCards.button(() -> {
                            selected.setValue(null);
                            // The selection is cleared before navigating, so the menu is closed
                            // when the user comes back to the list.
                            navState.navigate(new PruneDestination(d.id, d.name));
                            return Unit.INSTANCE;
                        }, false, new RepoSettingsLambda((byte) 17), c2);
                    }
                    c2.end(false);
                    return Unit.INSTANCE;
                }, null, true, null, null, null, null, c, 48);
                return Unit.INSTANCE;
            });
        }
        // This trailing item has no key and leaves room below the cards for the button.
        scope.item(null, null, (Function3) (itemScope, composer, changed) -> new ActionLambda((byte) 10).invoke(itemScope, composer, 0));
        return Unit.INSTANCE;
    }
}
