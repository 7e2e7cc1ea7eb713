/*
 * A collection view over the values of a map builder: variant 0 wraps a HashMapBuilder, and any
 * other variant wraps a TrieMapBuilder. Each call casts backingMap according to variant and then
 * either forwards to the builder or falls back to AbstractCollection. That inherited logic runs
 * through the iterator() and size() defined here. Adding elements is refused for both variants.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapCollectionView extends AbstractCollection implements Collection, MutableCollectionMarker {
    /**
     * 0 means HashMapBuilder and anything else means TrieMapBuilder; if backingMap has the other
     * type, the first call fails with ClassCastException.
     */
    public final int variant;
    public final Object backingMap;

    public MapCollectionView(int i, Object obj) {
        this.variant = i;
        this.backingMap = obj;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        switch (this.variant) {
            case 0:
                // A null argument therefore throws NullPointerException before the
                // UnsupportedOperationException.
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                // The inherited addAll calls add for each element, which throws; an empty
                // collection just returns false.
                return super.addAll(collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.variant) {
            case 0:
                ((HashMapBuilder) this.backingMap).clear();
                return;
            default:
                ((TrieMapBuilder) this.backingMap).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.variant) {
            case 0:
                return ((HashMapBuilder) this.backingMap).containsValue(obj);
            default:
                return ((TrieMapBuilder) this.backingMap).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.variant) {
            case 0:
                return ((HashMapBuilder) this.backingMap).isEmpty();
            default:
                // The inherited isEmpty compares size() with 0, which here is the trie's count.
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            case 0:
                HashMapBuilder builder = (HashMapBuilder) this.backingMap;
                builder.getClass();
                return new HashMapBuilderIterator(builder, 2);
            default:
                TrieMapBuilder trieBuilder = (TrieMapBuilder) this.backingMap;
                // Eight path iterators, all built with the same argument, are handed to the values
                // iterator.
                TrieNodeIterator[] paths = new TrieNodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    paths[i] = new TrieNodeValuesIterator(2);
                }
                return new TrieMapBuilderValuesIterator(trieBuilder, paths);
        }
    }

    @Override
    public boolean remove(Object obj) {
        boolean containsKey;
        switch (this.variant) {
            case 0:
                HashMapBuilder builder = (HashMapBuilder) this.backingMap;
                // Mutability is checked before searching, so a frozen builder fails even when the
                // value is absent.
                builder.checkIsMutable();
                // A negative index means no entry holds the value; otherwise only the entry at
                // that index is removed, so one call removes one entry even if several keys share
                // the value.
                int h = builder.findValue(obj);
                if (h < 0) {
                    containsKey = false;
                } else {
                    builder.removeKeyAt(h);
                    containsKey = true;
                }
                return containsKey;
            default:
                // The inherited remove walks iterator() and removes the first equal value through
                // it.
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.variant) {
            case 0:
                collection.getClass();
                ((HashMapBuilder) this.backingMap).checkIsMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.variant) {
            case 0:
                collection.getClass();
                ((HashMapBuilder) this.backingMap).checkIsMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        int i;
        switch (this.variant) {
            case 0:
                // The values view reports one value per entry, with duplicate values counted
                // separately.
                i = ((HashMapBuilder) this.backingMap).entryCount;
                break;
            default:
                i = ((TrieMapBuilder) this.backingMap).count;
                break;
        }
        return i;
    }
}
