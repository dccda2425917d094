// Stands in for the Compose foundation: LazyListItemProviderImpl, the items of a lazy list at one
// time (scope, content and key window).
package unnamed;

/** A lazy list's items at one time. */
public class ItemSnapshot {
    public ListScope scope;
    public ItemContent provider;
    public IndexWindow window;
}
