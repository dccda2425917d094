// Stands in for the Compose UI graphics: PathComponent, the drawn form of a VectorPath: fill brush
// and alpha (b, c), path nodes (d), stroke alpha, width and brush (e, f, g), cap, join and miter
// (h, i, j), trim start, end and offset (k, l, m), the path, stroke and trim flags (n, o, p), the
// path and its render path (r, s) and the lazily made path measure (u). c() reports a change.
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

/** A vector path ready to draw. */
public final class PathComponent {
    public Object b;
    public float c;
    public List d;
    public float e;
    public float f;
    public Object g;
    public int h;
    public int i;
    public float j;
    public float k;
    public float l;
    public float m;
    public boolean n;
    public boolean o;
    public boolean p;
    public PathHolder r;
    public PathHolder s;
    public Lazy u;
    /** Told of each change; set by the group the path is added to. */
    public Function1 invalidateListener;

    /** Reports a change to the listener (invalidate). */
    public void c() {
        if (invalidateListener != null) {
            invalidateListener.invoke(this);
        }
    }
}
