// Stands in for the small AndroidX holders that the decompiled code keeps under one name: a pair
// (first, second), an insets animation's bounds (lower, upper), a lazy interval's content (its key
// factory), the saved-state registry and its controller (source, registry, performRestore) and the
// base of WindowInsetsControllerCompat's implementation (the window's insets controller and the
// light-bar setters, which do nothing where the platform has no controller).
package unnamed;

import android.os.Bundle;
import android.view.Window;

/** A holder whose kind tells which of its fields are in use. */
public class BoundsPair {
    /** The key under which a saved-state registry keeps its providers' states. */
    public static final String SAVED_STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public final int kind;
    public Object first;
    public Object second;
    public Object lower;
    public Object upper;
    public Object keyFactory;
    public Object source;
    public BoundsPair registry;
    public Bundle restoredState;
    public boolean isRestored;
    public Object insetsController;

    public BoundsPair(int kind) {
        this.kind = kind;
    }

    public BoundsPair(Window window) {
        this.kind = 0;
        this.insetsController = window.getInsetsController();
    }

    /** Restores the registry's states from savedState (null when there is none). */
    public void performRestore(Bundle savedState) {
        BoundsPair target = registry != null ? registry : this;
        target.restoredState = savedState != null ? savedState.getBundle(SAVED_STATE_KEY) : null;
        target.isRestored = true;
    }

    public void setLightNavigationBars(boolean light) {
    }

    public void setLightStatusBars(boolean light) {
    }
}
