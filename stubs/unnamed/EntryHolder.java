// Stands in for the Compose runtime: the holder of a saveable-state registry.
package unnamed;

/** Holds the registry that decides which values can be saved; null allows every value. */
public final class EntryHolder {
    public EntryRegistry registry;
}
