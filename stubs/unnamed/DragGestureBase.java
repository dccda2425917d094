// Stands in for the Compose foundation: DragGestureNode, the base of a draggable modifier node: its
// drag callbacks (drag, start, stop), whether it is enabled, the axis it drags along, and the
// coroutine scope its callbacks are launched in.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** A draggable node. */
public abstract class DragGestureBase extends ModifierNode {
    public Callback2 canDrag;
    public boolean enabled;
    public InteractionTracker interactionSource;
    public Orientation orientation;
    private CoroutineScope scope;

    protected DragGestureBase(Callback2 canDrag, boolean enabled, InteractionTracker interactionSource, Orientation orientation) {
        this.canDrag = canDrag;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
    }

    /**
     * Takes an element's new settings; resetPointerInput asks for the pointer handling to restart,
     * and no pointer input runs here.
     */
    public void update(Callback2 canDrag, boolean enabled, InteractionTracker interactionSource, Orientation orientation, boolean resetPointerInput) {
        this.canDrag = canDrag;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
    }

    /** The node's coroutine scope, made on first use. */
    public CoroutineScope getScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.MainScope();
        }
        return scope;
    }

    /** Runs block for a drag; continuation resumes the caller. */
    public abstract Object drag(SuspendBlock block, SuspendBlock continuation);

    /** A drag started at the packed position. */
    public abstract void onTick(long startPosition);

    /** A drag stopped. */
    public abstract void onEvent(DragStop stop);

    /** Whether a drag starts at once, before touch slop. */
    public abstract boolean isTransparent();
}
