// Stands in for the Compose UI: the view attach-state listener that a registry entry installs.
package unnamed;

import android.view.View;

/** Listens to a view's attach state. */
public class AttachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
