package unnamed;

import java.util.List;

/**
 * A tessellated shadow contour: vertex positions, one alpha (0..255) per vertex, and triangle
 * indices into the vertices.
 */
public final class Tessellation {
    public final List<Vector2> vertices;
    public final List<Float> alphas;
    public final List<Integer> indices;

    public Tessellation(List<Vector2> vertices, List<Float> alphas, List<Integer> indices) {
        this.vertices = vertices;
        this.alphas = alphas;
        this.indices = indices;
    }
}
