// Stands in for the Compose UI graphics: ImageVector, a vector image (compared by identity here).
package unnamed;

/** A vector image. */
public class ImageVector {
}
