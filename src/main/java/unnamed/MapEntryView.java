/*
 * Live set view over a HashMapBuilder that shows either the map's entries or its keys, chosen by
 * kind. Lookups, removals and clear go straight to the builder, so a change made through the view
 * changes the map, and a change to the map shows in the view. Adding is rejected for both kinds,
 * and the size is always the map's size.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// kind 0 views the map's entries, any other value its keys
public final class MapEntryView extends BaseMutableSet {
    public final byte kind;
    public final HashMapBuilder map;

    public MapEntryView(HashMapBuilder map, byte kind) {
        super(0);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public boolean add(Object element) {
        switch(this.kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public void clear() {
        switch(this.kind) {
            case 0: {
                this.map.clear();
                return;
            }
            default: {
                this.map.clear();
                return;
            }
        }
    }

    @Override
    public boolean contains(Object element) {
        boolean z = false;
        switch(this.kind) {
            case 0: {
                if(element instanceof Map.Entry) {
                    Object key = ((Map.Entry)element).getKey();
                    Object value = this.map.get(key);
                    // A non-null stored value decides membership by equals against the entry's
                    // value.
                    if(value != null) {
                        return value.equals(((Map.Entry)element).getValue());
                    }
                    // A null from get is ambiguous, so containsKey separates a key mapped to null
                    // from an absent key: the entry (k, null) matches only if k is present.
                    if(((Map.Entry)element).getValue() == null && this.map.containsKey(((Map.Entry)element).getKey())) {
                        z = true;
                    }
                }
                return z;
            }
            default: {
                return this.map.containsKey(element);
            }
        }
    }

    @Override
    public Iterator iterator() {
        switch(this.kind) {
            case 0: {
                return new EntriesIterator(this.map);
            }
            default: {
                // Key iteration uses KeysIterator with an array of eight node iterators, each
                // built with kind 1.
                return new KeysIterator(this.map, new TrieNodeIterator[]{new TrieNodeKindIterator((byte) 1), new TrieNodeKindIterator((byte) 1), new TrieNodeKindIterator((byte) 1), new TrieNodeKindIterator((byte) 1), new TrieNodeKindIterator((byte) 1), new TrieNodeKindIterator((byte) 1), new TrieNodeKindIterator((byte) 1), new TrieNodeKindIterator((byte) 1)});
            }
        }
    }

    @Override
    public boolean remove(Object element) {
        boolean z = false;
        switch(this.kind) {
            case 0: {
                if(element instanceof Map.Entry) {
                    Object key = ((Map.Entry)element).getKey();
                    Object value = ((Map.Entry)element).getValue();
                    // Removes only when the key currently maps to the entry's value. A matching
                    // key with a different value leaves the map unchanged and returns false.
                    z = this.map.remove(key, value);
                }
                return z;
            }
            default: {
                HashMapBuilder builder = this.map;
                // Checks the key first so the result tells whether the key was present, even when
                // it mapped to null.
                if(builder.containsKey(element)) {
                    builder.remove(element);
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public int getSize() {
        switch(this.kind) {
            case 0: {
                return this.map.size();
            }
            default: {
                return this.map.size();
            }
        }
    }
}
