package unnamed;

/**
 * One cached shadow pass of a slot: the params it was built for, its geometry, its paint and
 * either a mesh, a render node or both, the path of a blurred fallback, the clip shader applied
 * at draw time, and the last color recorded (null until first drawn).
 */
public final class ShadowEntry {
    public final Object params;
    public final Object geometry;
    public final Object paint;
    public final Object mesh;
    public final Object node;
    public final Object path;
    public final Object clipShader;
    public Object color;

    /** mask is the decompiled default-argument mask; every member is passed explicitly. */
    public ShadowEntry(Object params, Object geometry, Object paint, Object mesh, Object node, Object path, Object clipShader, int mask) {
        this.params = params;
        this.geometry = geometry;
        this.paint = paint;
        this.mesh = mesh;
        this.node = node;
        this.path = path;
        this.clipShader = clipShader;
    }
}
