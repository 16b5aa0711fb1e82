// Stands in for the persistent hash map builder that compose-runtime bundles from
// kotlinx.collections.immutable (PersistentHashMapBuilder, its entries and keys iterators, the trie
// node iterators), as MapEntryView uses them: here the builder is a plain hash map, so its
// iterators are the map's own and the trie-node path is not walked. BaseMutableSet hands on to
// kotlin.collections.AbstractMutableSet (the int is an argument left by R8's class merging).
package unnamed

class HashMapBuilder : HashMap<Any?, Any?>()

class EntriesIterator(map: HashMapBuilder) : MutableIterator<Any?> by map.entries.iterator()

class KeysIterator(map: HashMapBuilder, path: Array<TrieNodeIterator>) : MutableIterator<Any?> by map.keys.iterator()

open class TrieNodeIterator

class TrieNodeKindIterator(kind: Byte) : TrieNodeIterator()

abstract class BaseMutableSet(merged: Int) : AbstractMutableSet<Any?>()
