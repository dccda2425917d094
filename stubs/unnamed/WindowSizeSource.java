// Stands in for the Compose UI holder of the view whose window size SwitchedSupplier kind 4
// measures.
package unnamed;

/** Holds the view a. */
import android.view.View;

public class WindowSizeSource {
    public View a;
}
