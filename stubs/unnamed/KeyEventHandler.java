// Stands in for the Compose UI: AndroidComposeView, the owner that hosts a composition in a view.
// The stand-in has no view-tree owners to wait for, so a ready callback runs at once.
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

/** The owner of a hosted composition: its view, the composition it holds and its focus manager. */
public class KeyEventHandler implements OwnerView {
    public final View view;
    public CompositionHolder compositionHolder;
    public final FocusManagerImpl focusOwner = new FocusManagerImpl();

    public KeyEventHandler(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void setOnReadyForComposition(Function1 callback) {
        callback.invoke(this);
    }

    public FocusManagerImpl getFocusOwner() {
        return focusOwner;
    }

    public long getUniqueDrawingId() {
        return view.getUniqueDrawingId();
    }

    public void playSoundEffect(int soundConstant) {
        view.playSoundEffect(soundConstant);
    }
}
