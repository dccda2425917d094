// Stands in for the Compose foundation: the lazy-list node that carries the prefetch state.
package unnamed;

/** Node holding a prefetch state. */
public class TraversablePrefetchStateNode extends ModifierNode {
    public PrefetchState prefetchState;
}
