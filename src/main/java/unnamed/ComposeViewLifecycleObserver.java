/*
 * Ties a composition's lifetime to an Android Lifecycle. Events arrive in onStateChanged:
 * ON_CREATE passes the stored content to scheduleComposition, and ON_DESTROY runs dispose, which
 * detaches the observer and disposes the composition holder.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import kotlin.jvm.functions.Function2;
import java.lang.invoke.VarHandle;

public final class ComposeViewLifecycleObserver implements LifecycleEventObserver, ChangeObserver {

    public KeyEventHandler composition;

    public Function2 content;

    public Releasable owner;

    public boolean disposed;

    public Lifecycle lifecycle;

    public final void dispose() {
        KeyEventHandler keyEventHandler = this.composition;
        // The disposed flag makes the teardown run only once; a later call skips it but still
        // calls owner.release(), because that line sits outside the guard.
        if (!this.disposed) {
            this.disposed = true;
            keyEventHandler.getView().setTag(2131165293, null);
            Lifecycle lifecycle = this.lifecycle;
            if (lifecycle != null) {
                // Once this observer is unregistered, no further lifecycle events reach
                // onStateChanged.
                lifecycle.removeObserver(this);
            }
            this.lifecycle = null;
            CompositionHolder compositionHolder = keyEventHandler.compositionHolder;
            if (compositionHolder != null) {
                compositionHolder.disposable.dispose();
            }
            keyEventHandler.compositionHolder = null;
        }
        this.owner.release();
    }

    @Override
    public final void onStateChanged(LifecycleOwner event, Lifecycle.Event state) {
        if (state == Lifecycle.Event.ON_DESTROY) {
            dispose();
        } else if (state == Lifecycle.Event.ON_CREATE && !this.disposed) {
            scheduleComposition(this.content);
        }
    }

    public final void scheduleComposition(Function2 content) {
        KeyEventHandler keyEventHandler = this.composition;
        ReadyCallback readyCallback = new ReadyCallback(21);
        readyCallback.observer = this;
        readyCallback.content = content;
        // The fence orders the writes to the callback's fields before the callback is handed over,
        // so code reading it on another thread sees them set.
        VarHandle.storeStoreFence();
        keyEventHandler.setOnReadyForComposition(readyCallback);
    }
}
