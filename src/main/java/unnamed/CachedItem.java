package unnamed;

public final class CachedItem {
    /**
     * A single instance shared by every user of CachedItem: the key of an item that has none.
     */
    public static final NoKey DEFAULT = new NoKey();
    public Object key;
    public int mainAxisSize;

    @Override
    public final String toString() {
        Object key = this.key;
        int mainAxisSize = this.mainAxisSize;
        return "CachedItem(key=" + key + ", mainAxisSize=" + mainAxisSize + ")";
    }
}
