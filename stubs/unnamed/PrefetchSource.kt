// Stands in for the Compose foundation: the item source a lazy layout prefetches from.
package unnamed

/** What prefetch requests are made for. */
class PrefetchSource
