// Stands in for androidx.window: WindowMetricsCalculator's companion, which SwitchedSupplier
// kind 4 only loads.
package unnamed;

/** The window metrics calculator. */
public class WindowMetricsCalculator {
    public static final WindowMetricsCalculator a = new WindowMetricsCalculator();
}
