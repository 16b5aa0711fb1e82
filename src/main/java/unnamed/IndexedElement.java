/*
 * Extends ListElement with an integer index accessor.
 */
package unnamed;

public interface IndexedElement extends ListElement {
    int getIndex();
}
