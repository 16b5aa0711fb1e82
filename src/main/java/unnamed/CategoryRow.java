package unnamed;

import kotlin.Unit;

/** The content of a storage category's card: its name, and its folders or what it takes. */
public final class CategoryRow implements TriFunction {
    public final StorageCategory category;
    public final byte tag;

    public CategoryRow(StorageCategory category, byte tag) {
        this.category = category;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ItemCards.text(category.name, c);
        // Categories that take apps show this fixed text instead of paths; otherwise the paths are
        // joined, so ["DCIM", "Music"] shows as "DCIM, Music".
        Labels.caption(category.includeApps ? "The apps you installed" : String.join(", ", category.paths), null, c, 0);
        return Unit.INSTANCE;
    }
}
