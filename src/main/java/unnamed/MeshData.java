package unnamed;

import java.util.Arrays;

/**
 * The vertex floats (five per vertex: x, y, shadow.x, shadow.y, shadow.z) and the triangle
 * indices of one shadow mesh. Compared by content.
 */
public final class MeshData {
    public float[] vertices;
    public short[] indices;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeshData)) {
            return false;
        }
        MeshData that = (MeshData) other;
        return Arrays.equals(this.vertices, that.vertices) && Arrays.equals(this.indices, that.indices);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.vertices) * 31 + Arrays.hashCode(this.indices);
    }

    @Override
    public final String toString() {
        return "MeshData(vertices=" + (this.vertices == null ? 0 : this.vertices.length / 5) + ", indices=" + (this.indices == null ? 0 : this.indices.length) + ")";
    }
}
