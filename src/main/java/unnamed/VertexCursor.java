package unnamed;

/**
 * The next write position in a flat vertex array; each write advances it.
 */
public final class VertexCursor {
    public int position;
}
