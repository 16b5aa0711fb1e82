/*
 * Compares KeyedItem objects by the index that KeyIndex gives their keys, so a sort that uses it
 * follows the index's order.
 */
package unnamed;

import java.util.Comparator;

// Orders items by the position of their key; modes 0 and 1 ascend, the others descend.
public final class KeyComparator implements Comparator {
    public final byte mode;
    public final KeyIndex index;

    public KeyComparator(KeyIndex index, byte mode) {
        this.mode = mode;
        this.index = index;
    }

    @Override
    public final int compare(Object first, Object second) {
        byte mode = this.mode;
        KeyIndex index = this.index;
        // Both arguments are cast to KeyedItem without a check, so any other type throws
        // ClassCastException. Integer.compareTo is used instead of subtracting the indexes, which
        // rules out overflow. Example: with first's key at index 2 and second's at 5, modes 0 and
        // 1 return a negative value and every other mode a positive one.
        switch (mode) {
            case 0:
                return Integer.valueOf(index.indexOf(((KeyedItem) first).key))
                        .compareTo(Integer.valueOf(index.indexOf(((KeyedItem) second).key)));
            case 1:
                return Integer.valueOf(index.indexOf(((KeyedItem) first).key))
                        .compareTo(Integer.valueOf(index.indexOf(((KeyedItem) second).key)));
            case 2:
                return Integer.valueOf(index.indexOf(((KeyedItem) second).key))
                        .compareTo(Integer.valueOf(index.indexOf(((KeyedItem) first).key)));
            default:
                return Integer.valueOf(index.indexOf(((KeyedItem) second).key))
                        .compareTo(Integer.valueOf(index.indexOf(((KeyedItem) first).key)));
        }
    }
}
