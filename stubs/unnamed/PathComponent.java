// Stands in for the Compose UI graphics: PathComponent, the drawn form of a VectorPath: its fill,
// path nodes, stroke, trim, their dirty flags, the path and its render path and the lazily made path
// measure. invalidate() reports a change.
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

/** A vector path ready to draw. */
public final class PathComponent {
    public Object fill;
    public float fillAlpha;
    public List pathData;
    public float strokeAlpha;
    public float strokeLineWidth;
    public Object stroke;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeLineMiter;
    public float trimPathStart;
    public float trimPathEnd;
    public float trimPathOffset;
    public boolean isPathDirty;
    public boolean isStrokeDirty;
    public boolean isTrimPathDirty;
    public PathHolder path;
    public PathHolder renderPath;
    public Lazy pathMeasure;
    /** Told of each change; set by the group the path is added to. */
    public Function1 invalidateListener;

    /** Reports a change to the listener (invalidate). */
    public void invalidate() {
        if (invalidateListener != null) {
            invalidateListener.invoke(this);
        }
    }
}
