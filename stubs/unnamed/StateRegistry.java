// Stands in for the registry that writes its state into a Bundle with t (SwitchedSupplier kind
// 21). Nothing in the settings app builds this kind, so its operations are not stood in for.
package unnamed;

/** Writes saved state. */
import android.os.Bundle;

public class StateRegistry {
    public void t(Bundle bundle) {
        throw new UnsupportedOperationException("state save: not part of the stand-in");
    }
}
