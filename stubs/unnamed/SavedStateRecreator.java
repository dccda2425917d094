// Stands in for androidx.savedstate: Recreator, the observer that SwitchedSupplier kind 22 adds
// to the owner's lifecycle, with the owner in e. The app registers no component to recreate, so
// the stand-in keeps the owner and acts on no event.
package unnamed;

/** The saved-state owner's lifecycle observer. */
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class SavedStateRecreator implements LifecycleEventObserver {
    public final int kind;
    public Object e;

    public SavedStateRecreator(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
