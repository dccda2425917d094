// Stands in for the Compose UI graphics: DrawCache, the cached image a vector draws into: its size
// (c), bitmap config (d) and the draw scope it draws with (e).
package unnamed;

/** A vector's draw cache. */
public final class DrawCache {
    public long c;
    public int d;
    public DrawScope e;
}
