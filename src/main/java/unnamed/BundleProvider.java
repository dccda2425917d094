package unnamed;

import android.os.Bundle;

/**
 * Provides the state that a saved-state registry stores under the provider's key.
 */
public interface BundleProvider {
    Bundle provideBundle();
}
