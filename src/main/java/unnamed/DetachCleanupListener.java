/*
 * Disposes its Disposer when the watched view detaches from its window, unregistering itself
 * first; attaching does nothing.
 */
package unnamed;

import android.view.View;

public final class DetachCleanupListener implements View.OnAttachStateChangeListener {
    public View view;
    public Disposer disposer;

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.view.removeOnAttachStateChangeListener(this);
        this.disposer.dispose();
    }
}
