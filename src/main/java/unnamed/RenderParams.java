package unnamed;

import kotlin.Unit;
import android.view.View;

/**
 * The switch's settle callback (kind 2) that FrameStateUpdater hands to its SwipeDismissController:
 * told whether the thumb settled open, it gives feedback and reports the change, as the kind-2
 * branch of MultiCallback does with captured values, here read through the switch's states.
 */
public final class RenderParams implements Callback2 {
    public final int kind;
    /** Holds the checked value the switch shows. */
    public MutableValue titleState;
    /** Holds the action (a Callback2) that hears a change of the checked value. */
    public MutableValue subtitleState;
    public View anchorView;
    /** Whether the switch is enabled. */
    public boolean visibilityFlag;

    public RenderParams(int kind) {
        this.kind = kind;
    }

    /** Acts only when enabled and the settled state differs from the checked value. */
    @Override
    public final Object invoke(Object object) {
        Boolean open = (Boolean) object;
        if (this.visibilityFlag && open.booleanValue() != ((Boolean) this.titleState.getValue()).booleanValue()) {
            if (!ExceptionUtils.isHapticSuppressed(this.anchorView, true)) {
                this.anchorView.performHapticFeedback(open.booleanValue() ? 21 : 22);
            }
            ((Callback2) this.subtitleState.getValue()).invoke(open);
        }
        return Unit.INSTANCE;
    }
}
