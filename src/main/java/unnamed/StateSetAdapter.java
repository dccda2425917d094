/*
 * Exposes two MutableScatterSet instances as one java.util.Set. Membership, size, equality,
 * hashing and printing come from readableSet, while every change goes to mutableSet. Bulk changes
 * report true by comparing mutableSet's size before and after. removeAll inlines the scatter set's
 * hash lookup so that each element found is removed by slot index, and iteration is handed to a
 * sequence-based iterator built around this adapter.
 */
package unnamed;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMutableSet;
import androidx.collection.MutableScatterSet;
import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Reads go through readableSet and writes through mutableSet; size and isEmpty read
 * readableSet._size.
 */
public final class StateSetAdapter implements Set, KMutableSet {
    public MutableScatterSet readableSet;
    public MutableScatterSet mutableSet;

    @Override // java.util.Set
    public final boolean add(Object obj) { return this.mutableSet.add(obj); }

    /**
     * Returns true only when mutableSet._size differs after the loop; a null collection throws
     * NullPointerException.
     */
    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        collection.getClass();
        MutableScatterSet setStorage = this.mutableSet;
        Iterable iterable = (Iterable) collection;
        int i = setStorage._size;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            setStorage.plusAssign(it.next());
        }
        return i != setStorage._size;
    }

    @Override // java.util.Collection
    public final void clear() { this.mutableSet.clear(); }

    @Override // java.util.Collection
    public final boolean contains(Object obj) { return this.readableSet.contains(obj); }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        // Returns true for an empty collection and stops at the first element that readableSet
        // lacks.
        collection.getClass();
        Iterator it = collection.iterator();
        while (true) {
            if (!it.hasNext()) {
                return true;
            }
            if (!this.readableSet.contains(it.next())) {
                return false;
            }
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another StateSetAdapter can compare equal, not any other Set, and then only by
        // readableSet.
        return obj != null && StateSetAdapter.class == obj.getClass() && this.readableSet.equals(((StateSetAdapter) obj).readableSet);
    }

    @Override // java.lang.Object
    public final int hashCode() { return this.readableSet.hashCode(); }

    @Override // java.util.Collection
    public final boolean isEmpty() { return this.readableSet._size == 0; }

    @Override // java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        // The iterator starts at index -1 and pulls elements from a sequence built by
        // SetIterationBlock; the fence orders these stores before the iterator is returned.
        BlurableSurfaceHost builder = new BlurableSurfaceHost(1);
        builder.owner = this;
        builder.index = -1;
        builder.delegate = SequenceBuilders.iterator(new SetIterationBlock(this, builder, null));
        VarHandle.storeStoreFence();
        return builder;
    }

    @Override // java.util.Set
    public final boolean remove(Object obj) { return this.mutableSet.remove(obj); }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        MutableScatterSet setStorage = this.mutableSet;
        Iterable iterable = (Iterable) collection;
        int i = setStorage._size;
        Iterator iterator = iterable.iterator();
        outer:
        while (true) {
            boolean hasNext = iterator.hasNext();
            int probeOffset = 0;
            if (!hasNext) {
                break;
            }
            Object obj = iterator.next();
            // A null element hashes as 0. The low 7 bits of the spread hash become the slot tag,
            // and the remaining bits, masked by capacity, pick the starting probe.
            int hash = (obj != null ? obj.hashCode() : 0) * -862048943;
            int spread = hash ^ hash << 16;
            int tag = spread & 0x7f;
            int capacity = setStorage._capacity;
            int probe = spread >>> 7 & capacity;
            // open-addressing probe over 8-slot metadata groups
            while (true) {
                long[] metadata = setStorage.metadata;
                int word = probe >> 3;
                int shift = (probe & 7) << 3;
                // Reads eight metadata bytes starting at probe, splicing in the next long when
                // probe is not 8-aligned; at shift 0 the mask drops the second long.
                long low = metadata[word] >>> shift;
                long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
                // candidates gets a high bit set for each byte that may equal the tag; each
                // candidate is confirmed with areEqual and cleared on a mismatch.
                long matches = tag * 72340172838076673L ^ group;
                long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
                while (true) {
                    int index;
                    if (candidates != 0L) {
                        index = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & capacity;
                        if (!ColorTransformFactory.areEqual(setStorage.elements[index], obj)) {
                            candidates &= candidates - 1L;
                            continue;
                        }
                    } else {
                        // When no candidate remains, a group containing an empty slot ends the
                        // search with index -1. Otherwise probing moves on by a gap that grows by
                        // 8 each round: 8, then 16, then 24.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            probe = probe + probeOffset & capacity;
                            break;
                        }
                        index = -1;
                    }
                    if (index >= 0) {
                        // Duplicates in the argument do no harm, because a second lookup of an
                        // already removed element finds nothing.
                        setStorage.removeElementAt(index);
                    }
                    continue outer;
                }
            }
        }
        return i != setStorage._size;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        // Delegates directly, so the returned flag comes from mutableSet's own retainAll.
        return this.mutableSet.retainAll(collection);
    }

    @Override // java.util.Collection
    public final int size() { return this.readableSet._size; }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        // A null array throws NullPointerException before conversion.
        return CollectionToArray.toArray(this, objArr);
    }

    @Override // java.lang.Object
    public final String toString() { return this.readableSet.toString(); }

    @Override // java.util.Collection
    public final Object[] toArray() { return CollectionToArray.toArray(this); }
}
