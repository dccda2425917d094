// Stands in for the Compose UI window size that SwitchedSupplier kind 4 measures: a is the size in
// pixels (two ints packed), b the size in dp (two floats packed), width high in both; c is the zero
// size.
package unnamed;

/** A window size in pixels and dp. */
public class WindowSizeInfo {
    public static final WindowSizeInfo c = new WindowSizeInfo(0L, 0L);

    public final long a;
    public final long b;

    public WindowSizeInfo(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
