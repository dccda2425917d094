// Stands in for the Compose foundation: the effect (kind 20) that counts a composable as a user of
// a View's insets state.
package unnamed;

import android.view.View;

/** Registers one accessor on state and returns the state. */
public final class ViewStateCallback implements Callback2 {
    public final int kind;
    public ViewState state;
    public View view;

    public ViewStateCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        state.accessors++;
        return state;
    }
}
