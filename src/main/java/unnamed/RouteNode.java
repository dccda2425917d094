/*
 * Builds a trie keyed by the values entry.keyAt returns, storing each entry on the node reached
 * after its last key.
 */
package unnamed;

import android.util.SparseArray;

public final class RouteNode {
    public final SparseArray children;
    public RouteEntry entry;

    public RouteNode(int i) {
        this.children = new SparseArray(i);
    }

    /**
     * Walks keys from index from to index to inclusive, creating children as needed; for keys [3,
     * 7, 2] and insert(e, 0, 2), the path is 3, 7, 2 and the last node holds e. A later entry on
     * the same path replaces the earlier one.
     */
    public final void insert(RouteEntry entry, int from, int to) {
        int keyAt = entry.keyAt(from);
        RouteNode routeNode = (RouteNode) this.children.get(keyAt);
        if (routeNode == null) {
            routeNode = new RouteNode(1);
            this.children.put(entry.keyAt(from), routeNode);
        }
        if (to <= from) {
            routeNode.entry = entry;
        } else {
            routeNode.insert(entry, from + 1, to);
        }
    }
}
