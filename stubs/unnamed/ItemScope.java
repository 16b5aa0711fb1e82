// Stands in for compose-foundation's LazyItemScope (the receiver of a lazy list item's content).
package unnamed;

public final class ItemScope {
    public static final ItemScope INSTANCE = new ItemScope();
}
