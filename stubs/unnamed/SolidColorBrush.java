// Stands in for the Compose UI graphics: SolidColor, a brush of one color (packed Color value).
package unnamed;

/** A single-color brush. */
public class SolidColorBrush implements Shape {
    public final long value;

    public SolidColorBrush(long value) {
        this.value = value;
    }
}
