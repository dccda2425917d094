// Stands in for the kit's swipe-dismiss controller action (kind 2) that redraws the title and subtitle.
package unnamed;

import android.view.View;

/** What the swipe controller's action draws with. */
public final class RenderParams {
    public final int kind;
    public MutableValue titleState;
    public MutableValue subtitleState;
    public View anchorView;
    public boolean visibilityFlag;

    public RenderParams(int kind) {
        this.kind = kind;
    }
}
