// Stands in for the Compose UI graphics: VectorPath, one path of an ImageVector: its nodes, fill
// type (1 even-odd), fill brush and alpha, stroke brush, alpha and width, cap, join and miter, and
// trim start, end and offset.
package unnamed;

import java.util.List;

/** A vector image's path. */
public final class VectorPath extends BrushBase {
    public List pathData;
    public int pathFillType;
    public Object fill;
    public float fillAlpha = 1.0f;
    public Object stroke;
    public float strokeAlpha = 1.0f;
    public float strokeLineWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeLineMiter = 4.0f;
    public float trimPathStart;
    public float trimPathEnd = 1.0f;
    public float trimPathOffset;
}
