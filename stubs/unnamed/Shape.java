// Stands in for the Compose UI graphics: Brush, what text and shapes are painted with (a solid
// colour, SolidColorBrush, or a shader, ShaderBasedBrush).
package unnamed;

/** A brush that paints text or shapes. */
public interface Shape {
}
