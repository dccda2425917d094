// Stands in for the Compose UI: the Placeable an intrinsic measure policy returns.
package unnamed;

/** A measured result. */
public class Measured extends Placeable {
    public Measured(int width, int height) {
        super(width, height);
    }
}
