// Stands in for the Compose UI graphics: Color's packed-value equality.
package unnamed;

/** Color helpers on packed color values. */
public final class ColorOps {
    private ColorOps() {
    }

    public static boolean equal(long color, long other) {
        return color == other;
    }
}
