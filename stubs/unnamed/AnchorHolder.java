// Stands in for the Kotlin runtime's Ref.ObjectRef as the decompiled code uses it: a mutable cell
// that a lambda fills and its caller reads (a composition-local value, a pin handle, a tracked
// pointer id, a pressed key), also used as the holder of an insets node or a keyed item.
package unnamed;

/** A mutable cell. */
public class AnchorHolder {
    public final int kind;
    public Object value;
    public Object trackedId;
    public Object node;
    public Object current;

    public AnchorHolder(int kind) {
        this.kind = kind;
    }
}
