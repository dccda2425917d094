// Stands in for the Compose foundation: the item source of a lazy layout (the provider whose Item
// content a cached item's composable block shows).
package unnamed;

/** Composes the content of one cached item. */
public interface ContentSource {
    /** Composes holder's item with composer. */
    void content(LazyHolder holder, Composer composer, int changed);
}
