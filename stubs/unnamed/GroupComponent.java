// Stands in for the Compose UI graphics: GroupComponent, the drawn form of a VectorGroup: clip path
// and its dirty flag, invalidate listener, name, rotation, pivot, scale, translation, matrix dirty
// flag and its children. invalidate() reports a change; insertAt(index, node) puts a child at index.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A vector group ready to draw. */
public final class GroupComponent {
    public List clipPathData;
    public boolean isClipPathDirty;
    public Function1 invalidateListener;
    public String name;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public boolean isMatrixDirty;
    public final ArrayList<Object> children = new ArrayList<>();

    /** Reports a change to the listener (invalidate). */
    public void invalidate() {
        if (invalidateListener != null) {
            invalidateListener.invoke(this);
        }
    }

    /** Puts node at index (replacing the child there) and has its changes reported through this group. */
    public void insertAt(int index, Object node) {
        if (index < children.size()) {
            children.set(index, node);
        } else {
            children.add(node);
        }
        Function1 forward = changed -> {
            invalidate();
            return Unit.INSTANCE;
        };
        if (node instanceof PathComponent) {
            ((PathComponent) node).invalidateListener = forward;
        } else if (node instanceof GroupComponent) {
            ((GroupComponent) node).invalidateListener = forward;
        }
        invalidate();
    }
}
