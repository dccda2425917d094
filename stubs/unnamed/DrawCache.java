// Stands in for the Compose UI graphics: DrawCache, the cached image a vector draws into: its size,
// bitmap config and the draw scope it draws with.
package unnamed;

/** A vector's draw cache. */
public final class DrawCache {
    public long size;
    public int config;
    public DrawScope drawScope;
}
