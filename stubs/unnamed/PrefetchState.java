// Stands in for the Compose foundation: LazyLayoutPrefetchState (prefetching is not done here).
package unnamed;

/** The prefetch state of a lazy list. */
public class PrefetchState {
}
