package unnamed;

public final class CachedItem {
    /**
     * A single instance shared by every user of CachedItem.
     */
    public static final p2 DEFAULT = new p2(11);
    public Object key;
    public int mainAxisSize;

    @Override
    public final String toString() {
        Object key = this.key;
        int mainAxisSize = this.mainAxisSize;
        return "CachedItem(key=" + key + ", mainAxisSize=" + mainAxisSize + ")";
    }
}
