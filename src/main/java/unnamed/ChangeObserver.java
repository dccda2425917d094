/*
 * A lifecycle observer whose one callback receives the owner and the lifecycle event.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public interface ChangeObserver extends LifecycleEventObserver {
    void onStateChanged(LifecycleOwner changeEvent, Lifecycle.Event changeDetail);
}
