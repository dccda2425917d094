// Stands in for the Compose runtime: PersistentOrderedSet, an immutable insertion-ordered set kept
// as first and last elements and a map from each element to its Links.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** An immutable ordered set. */
public final class OrderedSet {
    public static final OrderedSet EMPTY = new OrderedSet(Sentinel.EMPTY, Sentinel.EMPTY, new LinksMap(Collections.emptyMap()));

    public final Object first;
    public final Object last;
    public final LinksMap map;

    public OrderedSet(Object first, Object last, LinksMap map) {
        this.first = first;
        this.last = last;
        this.map = map;
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    /** This set without element (this set when it does not hold it). */
    public OrderedSet without(Object element) {
        Links links = map.get(element);
        if (links == null) {
            return this;
        }
        Map<Object, Links> next = new LinkedHashMap<>(map.entries);
        next.remove(element);
        if (links.previous != Sentinel.EMPTY) {
            next.put(links.previous, new Links(next.get(links.previous).previous, links.next));
        }
        if (links.next != Sentinel.EMPTY) {
            next.put(links.next, new Links(links.previous, next.get(links.next).next));
        }
        Object newFirst = links.previous == Sentinel.EMPTY ? links.next : first;
        Object newLast = links.next == Sentinel.EMPTY ? links.previous : last;
        return new OrderedSet(newFirst, newLast, new LinksMap(next));
    }

    /** An immutable map from element to its links. */
    public static final class LinksMap {
        final Map<Object, Links> entries;

        LinksMap(Map<Object, Links> entries) {
            this.entries = entries;
        }

        public boolean containsKey(Object element) {
            return entries.containsKey(element);
        }

        public boolean isEmpty() {
            return entries.isEmpty();
        }

        public Links get(Object element) {
            return entries.get(element);
        }

        /** A copy with element mapped to links. */
        public LinksMap plus(Object element, Links links) {
            Map<Object, Links> next = new LinkedHashMap<>(entries);
            next.put(element, links);
            return new LinksMap(next);
        }
    }
}
