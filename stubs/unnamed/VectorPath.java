// Stands in for the Compose UI graphics: VectorPath, one path of an ImageVector: its nodes (e), fill
// type (f, 1 even-odd), fill brush and alpha (g, h), stroke brush, alpha and width (i, j, k), cap,
// join and miter (l, m, n), and trim start, end and offset (o, p, q).
package unnamed;

import java.util.List;

/** A vector image's path. */
public final class VectorPath extends BrushBase {
    public List e;
    public int f;
    public Object g;
    public float h = 1.0f;
    public Object i;
    public float j = 1.0f;
    public float k;
    public int l;
    public int m;
    public float n = 4.0f;
    public float o;
    public float p = 1.0f;
    public float q;
}
