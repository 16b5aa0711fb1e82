package unnamed;

import java.lang.reflect.Array;
import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.jvm.internal.markers.KMutableSet;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

/**
 * Set stored as two parallel arrays of hashes and values, with size_ entries in use. A miss in
 * SetLookup.indexOf returns ~insertionIndex.
 */
public final class ArraySet implements Collection, Set, KMutableCollection, KMutableSet {
    public int size_;
    public int[] hashes = ContainerHelpers.EMPTY_INTS;
    public Object[] values = ContainerHelpers.EMPTY_OBJECTS;

    public ArraySet(int i) {
        if (i > 0) {
            this.hashes = new int[i];
            this.values = new Object[i];
        }
    }

    public final Object removeAt(int i) {
        int i2;
        int[] iArr;
        int i3 = this.size_;
        Object[] objArr = this.values;
        Object obj = objArr[i];
        int i4 = 8;
        // Removing the last entry resets to the shared empty arrays.
        if (i3 <= 1) {
            clear();
            return obj;
        }
        int i5 = i3 - 1;
        int[] iArr2 = this.hashes;
        // The arrays shrink only when capacity is above 8 and size is below a third of capacity.
        // The new capacity is 8, or size * 1.5 when size > 8. For example, capacity 30 with size 9
        // becomes 13.
        if (iArr2.length > 8 && i3 < iArr2.length / 3) {
            if (i3 > 8) {
                i4 = i3 + (i3 >> 1);
            }
            iArr = this.hashes = new int[i4];
            this.values = new Object[i4];
            if (i > 0) {
                ArrayCopies.copyInts(0, i, 6, iArr2, iArr);
                ArrayCopies.copyObjects(objArr, this.values, 0, i, 6);
            }
            if (i < i5) {
                int[] iArr3 = this.hashes;
                i2 = i + 1;
                ArrayCopies.shiftInts(i, i2, i3, iArr2, iArr3);
                ArrayCopies.shiftObjects(objArr, this.values, i, i2, i3);
            }
        } else {
            if (i < i5) {
                i2 = i + 1;
                ArrayCopies.shiftInts(i, i2, i3, iArr2, iArr2);
                Object[] objArr2 = this.values;
                ArrayCopies.shiftObjects(objArr2, objArr2, i, i2, i3);
            }
            this.values[i5] = null;
        }
        // size_ changing during the copy means another writer touched the set.
        if (i3 != this.size_) {
            throw new ConcurrentModificationException();
        }
        this.size_ = i5;
        return obj;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        int i;
        int i2 = this.size_;
        int iHashCode = 0;
        if (obj == null) {
            i = SetLookup.indexOf(this, null, 0);
        } else {
            iHashCode = obj.hashCode();
            i = SetLookup.indexOf(this, obj, iHashCode);
        }
        if (i >= 0) {
            return false;
        }
        int i3 = ~i;
        int[] iArr = this.hashes;
        // Growth rule: below 4 grows to 4, 4–7 grows to 8, 8 or more grows by half. For example, 8
        // becomes 12.
        if (i2 >= iArr.length) {
            int i4 = 8;
            if (i2 >= 8) {
                i4 = (i2 >> 1) + i2;
            } else if (i2 < 4) {
                i4 = 4;
            }
            Object[] objArr = this.values;
            this.hashes = new int[i4];
            this.values = new Object[i4];
            if (i2 != this.size_) {
                throw new ConcurrentModificationException();
            }
            int[] iArr2 = this.hashes;
            if (iArr2.length != 0) {
                ArrayCopies.copyInts(0, iArr.length, 6, iArr, iArr2);
                ArrayCopies.copyObjects(objArr, this.values, 0, objArr.length, 6);
            }
        }
        if (i3 < i2) {
            int[] iArr3 = this.hashes;
            int i5 = i3 + 1;
            // Opens slot i3 by moving the entries from i3 to size-1 up by one.
            ArrayCopies.shiftInts(i5, i3, i2, iArr3, iArr3);
            Object[] objArr2 = this.values;
            ArrayCopies.shiftObjects(objArr2, objArr2, i5, i3, i2);
        }
        int i6 = this.size_;
        if (i2 != i6 || i3 >= this.hashes.length) {
            throw new ConcurrentModificationException();
        }
        this.hashes[i3] = iHashCode;
        this.values[i3] = obj;
        this.size_ = i6 + 1;
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        collection.getClass();
        int i = collection.size() + this.size_;
        int i2 = this.size_;
        int[] iArr = this.hashes;
        boolean z = false;
        // Presizes for every incoming element, even ones that turn out to be duplicates and are
        // not added.
        if (iArr.length < i) {
            Object[] objArr = this.values;
            this.hashes = new int[i];
            this.values = new Object[i];
            if (i2 > 0) {
                ArrayCopies.copyInts(0, i2, 6, iArr, this.hashes);
                ArrayCopies.copyObjects(objArr, this.values, 0, this.size_, 6);
            }
        }
        if (this.size_ != i2) {
            throw new ConcurrentModificationException();
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            z |= add(it.next());
        }
        return z;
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
        int iIndexOf;
        if (obj == null) {
            iIndexOf = SetLookup.indexOf(this, null, 0);
        } else {
            iIndexOf = SetLookup.indexOf(this, obj, obj.hashCode());
        }
        return iIndexOf >= 0;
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

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        // Sums the stored hashes, with null counting as 0. This matches the sum-of-hashes rule for
        // sets.
        int[] iArr = this.hashes;
        int i = this.size_;
        int iHashCode = 0;
        for (int i2 = 0; i2 < i; i2++) {
            iHashCode += iArr[i2];
        }
        return iHashCode;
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
        int iIndexOf;
        if (obj == null) {
            iIndexOf = SetLookup.indexOf(this, null, 0);
        } else {
            iIndexOf = SetLookup.indexOf(this, obj, obj.hashCode());
        }
        if (iIndexOf < 0) {
            return false;
        }
        removeAt(iIndexOf);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        boolean z = false;
        while (it.hasNext()) {
            z |= remove(it.next());
        }
        return z;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        boolean z = false;
        // Walks backwards so the shifting in removeAt never skips an unvisited entry.
        for (int i = this.size_ - 1; -1 < i; i--) {
            if (!CollectionsUtil.containsElement(collection, this.values[i])) {
                removeAt(i);
                z = true;
            }
        }
        return z;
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

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        int length = objArr.length;
        int i = this.size_;
        if (length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        } else if (objArr.length > i) {
            // When the array is larger than the set, null marks the slot just after the last
            // element.
            objArr[i] = null;
        }
        ArrayCopies.shiftObjects(this.values, objArr, 0, 0, this.size_);
        return objArr;
    }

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
            // A set that contains itself prints "(this Set)" to avoid endless recursion.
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
