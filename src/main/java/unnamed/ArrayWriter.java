package unnamed;

/**
 * Writes shape contexts (12 floats each, see ColorTransformFactory.shapeContext) into the
 * two-slot u_shadowShapeCtxArray.
 */
public final class ArrayWriter {

    private ArrayWriter() {
    }

    /**
     * Copies the context into destination. mask is the compiled default-argument mask: with its
     * 2 bit set the destination offset defaults to 0 (the first slot); otherwise the context goes
     * in the second slot, at source.length.
     */
    public static final void writeShapeContext(float[] source, float[] destination, int mask) {
        int offset = (mask & 2) != 0 ? 0 : source.length;
        System.arraycopy(source, 0, destination, offset, source.length);
    }
}
