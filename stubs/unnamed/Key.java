// Stands in for the Compose runtime/UI: the small holder objects that the decompiled code keeps
// under one name: an opaque key (of a handler set, an insets type, an updater's cell), the text
// measurer's layout cache (a store, or the single last key and result), the shared object pool's
// holder and a release counter's holder.
package unnamed;

/** A key, or a holder of one cached or shared value. */
public class Key {
    public final int kind;
    public ObjectPool pool;
    public Object counter;
    public Object store;
    public Object lastKey;
    public Object lastResult;

    public Key() {
        this(0);
    }

    public Key(int kind) {
        this.kind = kind;
    }
}
