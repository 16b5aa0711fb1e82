// Stands in for androidx.collection.SparseArrayCompat, read side: int keys in ascending order and
// their values.
package unnamed;

public final class IndexedMap {
    public int size;
    /**
     * Always empty here, so keyAt and valueAt throw for any index, even when size is set.
     */
    private final int[] keys = new int[0];
    private final Object[] values = new Object[0];

    public int keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }
}
