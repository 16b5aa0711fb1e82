/*
 * Stores a set in two parallel arrays, hashes and values, where slot k of each describes the same
 * element and only the first size_ slots are live. Every lookup, insert and removal goes through
 * SetLookup.indexOf, which returns the element's index or, when it is absent, the bitwise
 * complement of where it belongs. add inserts at that point, so the arrays stay in the order the
 * lookup relies on. Capacity grows by about half when full and shrinks in removeAt when under a
 * third is used. Mutators compare size_ with an earlier reading and throw
 * ConcurrentModificationException if it changed during the operation.
 */
package unnamed;

import java.lang.reflect.Array;
import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.jvm.internal.markers.KMutableSet;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, KMutableCollection, KMutableSet {
    /**
     * Count of live entries; slots from size_ up to the array length are spare capacity.
     */
    public int size_;
    /**
     * The shared empty arrays mark a set with no storage; clear points back at them instead of
     * keeping the old arrays.
     */
    public int[] hashes = ContainerHelpers.EMPTY_INTS;
    public Object[] values = ContainerHelpers.EMPTY_OBJECTS;

    /**
     * Preallocates i slots; zero or a negative i keeps the shared empty arrays.
     */
    public ArraySet(int i) {
        if (i > 0) {
            this.hashes = new int[i];
            this.values = new Object[i];
        }
    }

    /**
     * Removes the entry at index i, which must be below size_, and returns its value. A set that
     * is both over-allocated and sparse is copied into smaller arrays. Otherwise the tail is
     * shifted down in place and the freed last value slot is set to null so the value is not
     * retained.
     */
    public final Object removeAt(int i) {
        int next;
        int[] newHashes;
        int oldSize = this.size_;
        Object[] oldValues = this.values;
        Object removed = oldValues[i];
        int newCapacity = 8;
        if (oldSize <= 1) {
            clear();
            return removed;
        }
        int newSize = oldSize - 1;
        int[] oldHashes = this.hashes;
        // Shrinks only when capacity exceeds 8 and fewer than a third of it is in use. For
        // example, capacity 30 and size 9 give 9 < 10, so the new capacity is 9 + 4 = 13; a size
        // of 8 or less shrinks to 8.
        if (oldHashes.length > 8 && oldSize < oldHashes.length / 3) {
            if (oldSize > 8) {
                newCapacity = oldSize + (oldSize >> 1);
            }
            newHashes = this.hashes = new int[newCapacity];
            this.values = new Object[newCapacity];
            // Entries before i are copied unchanged, and those after i are moved down one slot,
            // closing the gap.
            if (i > 0) {
                ArrayCopies.copyInts(0, i, 6, oldHashes, newHashes);
                ArrayCopies.copyObjects(oldValues, this.values, 0, i, 6);
            }
            if (i < newSize) {
                int[] currentHashes = this.hashes;
                next = i + 1;
                ArrayCopies.shiftInts(i, next, oldSize, oldHashes, currentHashes);
                ArrayCopies.shiftObjects(oldValues, this.values, i, next, oldSize);
            }
        } else {
            if (i < newSize) {
                next = i + 1;
                ArrayCopies.shiftInts(i, next, oldSize, oldHashes, oldHashes);
                Object[] currentValues = this.values;
                ArrayCopies.shiftObjects(currentValues, currentValues, i, next, oldSize);
            }
            this.values[newSize] = null;
        }
        // The arrays are already rearranged at this point, so a size change seen here means the
        // set was modified during the removal.
        if (oldSize != this.size_) {
            throw new ConcurrentModificationException();
        }
        this.size_ = newSize;
        return removed;
    }

    /**
     * Returns false without any change if an equal element is present. Null is stored with hash 0,
     * and any other element is stored with its hashCode beside it.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        int index;
        int oldSize = this.size_;
        int hash = 0;
        if (obj == null) {
            index = SetLookup.indexOf(this, null, 0);
        } else {
            hash = obj.hashCode();
            index = SetLookup.indexOf(this, obj, hash);
        }
        if (index >= 0) {
            return false;
        }
        // ~index recovers the insertion point from the negative lookup result; for example, -3
        // gives slot 2.
        int insertAt = ~index;
        int[] oldHashes = this.hashes;
        // Grows only when full. Sizes below 4 go to 4, sizes 4 to 7 go to 8, and sizes of 8 or
        // more grow by half, so a full set of 8 gets 12 slots.
        if (oldSize >= oldHashes.length) {
            int newCapacity = 8;
            if (oldSize >= 8) {
                newCapacity = (oldSize >> 1) + oldSize;
            } else if (oldSize < 4) {
                newCapacity = 4;
            }
            Object[] oldValues = this.values;
            this.hashes = new int[newCapacity];
            this.values = new Object[newCapacity];
            if (oldSize != this.size_) {
                throw new ConcurrentModificationException();
            }
            int[] newHashes = this.hashes;
            if (newHashes.length != 0) {
                ArrayCopies.copyInts(0, oldHashes.length, 6, oldHashes, newHashes);
                ArrayCopies.copyObjects(oldValues, this.values, 0, oldValues.length, 6);
            }
        }
        if (insertAt < oldSize) {
            int[] currentHashes = this.hashes;
            int next = insertAt + 1;
            // Opens slot insertAt by moving the entries from insertAt to size-1 up by one.
            ArrayCopies.shiftInts(next, insertAt, oldSize, currentHashes, currentHashes);
            Object[] currentValues = this.values;
            ArrayCopies.shiftObjects(currentValues, currentValues, next, insertAt, oldSize);
        }
        int size = this.size_;
        // A size change since the lookup, or an insertion point past the array end, is reported as
        // concurrent modification instead of being written.
        if (oldSize != size || insertAt >= this.hashes.length) {
            throw new ConcurrentModificationException();
        }
        this.hashes[insertAt] = hash;
        this.values[insertAt] = obj;
        this.size_ = size + 1;
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        // getClass() acts as a null check. Capacity is raised once to the current size plus the
        // incoming count, so the adds below need not regrow; duplicates then leave spare slots.
        collection.getClass();
        int needed = collection.size() + this.size_;
        int oldSize = this.size_;
        int[] oldHashes = this.hashes;
        boolean changed = false;
        if (oldHashes.length < needed) {
            Object[] oldValues = this.values;
            this.hashes = new int[needed];
            this.values = new Object[needed];
            if (oldSize > 0) {
                ArrayCopies.copyInts(0, oldSize, 6, oldHashes, this.hashes);
                ArrayCopies.copyObjects(oldValues, this.values, 0, this.size_, 6);
            }
        }
        if (this.size_ != oldSize) {
            throw new ConcurrentModificationException();
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Each element goes through add, so elements already present are skipped, and the
            // result is true if any element was new.
            changed |= add(it.next());
        }
        return changed;
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        int i = this.size_;
        if (i != 0) {
            this.hashes = ContainerHelpers.EMPTY_INTS;
            this.values = ContainerHelpers.EMPTY_OBJECTS;
            i = 0;
            this.size_ = 0;
        }
        if (i != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        int index;
        if (obj == null) {
            index = SetLookup.indexOf(this, null, 0);
        } else {
            index = SetLookup.indexOf(this, obj, obj.hashCode());
        }
        return index >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equal to any Set of the same size that contains every element here. A NullPointerException
     * or ClassCastException thrown by the other set's contains counts as not equal.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        if (this.size_ != ((Set) obj).size()) {
            return false;
        }
        try {
            int i = this.size_;
            for (int i2 = 0; i2 < i; i2++) {
                if (!((Set) obj).contains(this.values[i2])) {
                    return false;
                }
            }
            return true;
        } catch (NullPointerException | ClassCastException unused) {
            return false;
        }
    }

    /**
     * Sums the stored hashes, each an element's hashCode with null counted as 0. This matches the
     * Set rule that a set's hash is the sum of its elements' hashes.
     */
    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        int[] iArr = this.hashes;
        int i = this.size_;
        int sum = 0;
        for (int i2 = 0; i2 < i; i2++) {
            sum += iArr[i2];
        }
        return sum;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.size_ <= 0;
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        return new ArraySetIterator(this);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        int index;
        if (obj == null) {
            index = SetLookup.indexOf(this, null, 0);
        } else {
            index = SetLookup.indexOf(this, obj, obj.hashCode());
        }
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            changed |= remove(it.next());
        }
        return changed;
    }

    /**
     * Walks from the last index down because removeAt shifts later entries left, so no unvisited
     * entry moves past the cursor.
     */
    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        boolean changed = false;
        for (int i = this.size_ - 1; -1 < i; i--) {
            if (!CollectionsUtil.containsElement(collection, this.values[i])) {
                removeAt(i);
                changed = true;
            }
        }
        return changed;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.size_;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        Object[] objArr = this.values;
        int i = this.size_;
        return ArrayCopies.copyRange(objArr, 0, i);
    }

    /**
     * An array that is too small is replaced by a new one of the same component type, exactly
     * size_ long. A larger array gets null in the slot just after the last copied element.
     */
    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        int length = objArr.length;
        int i = this.size_;
        if (length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        } else if (objArr.length > i) {
            objArr[i] = null;
        }
        ArrayCopies.shiftObjects(this.values, objArr, 0, 0, this.size_);
        return objArr;
    }

    /**
     * Each element prints with its own toString. The set itself appears as (this Set), so a set
     * that contains itself does not recurse forever. The builder is presized at 14 characters per
     * entry.
     */
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size_ * 14);
        sb.append('{');
        int i = this.size_;
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            Object obj = this.values[i2];
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
