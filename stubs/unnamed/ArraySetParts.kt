// Stands in for androidx.collection's ArraySet helpers (ContainerHelpers' empty arrays, ArraySet's
// indexOf and its element iterator) and hands the array copies and the membership test on to
// kotlin.collections (copyInto, copyOfRange, contains) under the names ArraySet.java calls.
package unnamed

object ContainerHelpers {
    @JvmField val EMPTY_INTS = IntArray(0)
    @JvmField val EMPTY_OBJECTS = arrayOfNulls<Any>(0)
}

object SetLookup {
    /** The index of key among the entries with this hash (hashes are kept sorted), or ~(where it would go). */
    @JvmStatic
    fun indexOf(set: ArraySet, key: Any?, hash: Int): Int {
        val size = set.size_
        val found = set.hashes.binarySearch(hash, 0, size)
        if (found < 0) return found
        var end = found
        while (end < size && set.hashes[end] == hash) {
            if (key == set.values[end]) return end
            end++
        }
        var i = found - 1
        while (i >= 0 && set.hashes[i] == hash) {
            if (key == set.values[i]) return i
            i--
        }
        return end.inv()
    }
}

class ArraySetIterator(private val set: ArraySet) : MutableIterator<Any?> {
    private var index = 0

    override fun hasNext() = index < set.size_

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        return set.values[index++]
    }

    /**
     * Unlike ArraySet's iterator, calling remove before next, or twice, is not refused with
     * IllegalStateException.
     */
    override fun remove() {
        set.removeAt(--index)
    }
}

object ArrayCopies {
    // copyInto's default mask 6: the destination offset and the start index are 0 (the first int is their placeholder).
    @JvmStatic fun copyInts(unused: Int, end: Int, mask: Int, src: IntArray, dst: IntArray) { src.copyInto(dst, 0, 0, end) }
    @JvmStatic fun copyObjects(src: Array<Any?>, dst: Array<Any?>, unused: Int, end: Int, mask: Int) { src.copyInto(dst, 0, 0, end) }
    @JvmStatic fun shiftInts(destOffset: Int, start: Int, end: Int, src: IntArray, dst: IntArray) { src.copyInto(dst, destOffset, start, end) }
    @JvmStatic fun shiftObjects(src: Array<Any?>, dst: Array<Any?>, destOffset: Int, start: Int, end: Int) { src.copyInto(dst, destOffset, start, end) }
    @JvmStatic fun copyRange(src: Array<Any?>, from: Int, to: Int): Array<Any?> = src.copyOfRange(from, to)
}

object CollectionsUtil {
    @JvmStatic fun containsElement(collection: Collection<*>, element: Any?) = collection.contains(element)
}
