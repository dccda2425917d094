// Stands in for androidx.window: WindowMetricsCalculatorCompat and its helper, which
// SwitchedSupplier kind 4 only loads; it reads the bounds from WindowManager itself.
package unnamed;

/** The compat calculator (a) and its helper (b). */
public class WindowMetricsCalculatorCompat {
    public static final WindowMetricsCalculatorCompat a = new WindowMetricsCalculatorCompat();
    public static final Object b = new Object();
}
