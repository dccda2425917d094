// Stands in for the Compose UI: Placeable, a measured child with its size and, once placed, its
// position. Also read as the painter outline of a graphics layer (bounds()).
package unnamed;

/** A measured child: width, height, and the position it was placed at. */
public class Placeable {
    public int width;
    public int height;
    public int x;
    public int y;

    public Placeable() {
    }

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Rect2 bounds() {
        return new Rect2(0.0f, 0.0f, width, height);
    }
}
