// Stands in for the Compose UI graphics: GroupComponent, the drawn form of a VectorGroup: clip path
// (f, dirty flag g), invalidate listener (i), name (k), rotation (l), pivot (m, n), scale (o, p),
// translation (q, r), matrix dirty flag (s) and its children. c() reports a change; e(index, node)
// puts a child at index.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A vector group ready to draw. */
public final class GroupComponent {
    public List f;
    public boolean g;
    public Function1 i;
    public String k;
    public float l;
    public float m;
    public float n;
    public float o = 1.0f;
    public float p = 1.0f;
    public float q;
    public float r;
    public boolean s;
    public final ArrayList<Object> children = new ArrayList<>();

    /** Reports a change to the listener (invalidate). */
    public void c() {
        if (i != null) {
            i.invoke(this);
        }
    }

    /** Puts node at index (replacing the child there) and has its changes reported through this group. */
    public void e(int index, Object node) {
        if (index < children.size()) {
            children.set(index, node);
        } else {
            children.add(node);
        }
        Function1 forward = changed -> {
            c();
            return Unit.INSTANCE;
        };
        if (node instanceof PathComponent) {
            ((PathComponent) node).invalidateListener = forward;
        } else if (node instanceof GroupComponent) {
            ((GroupComponent) node).i = forward;
        }
        c();
    }
}
