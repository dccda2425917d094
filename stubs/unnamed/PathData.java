// Stands in for the Compose UI graphics: SolidColor, a brush of one colour (Color packed in a long).
package unnamed;

/** A solid-colour brush. */
public final class PathData {
    public final long color;

    public PathData(long color) {
        this.color = color;
    }
}
