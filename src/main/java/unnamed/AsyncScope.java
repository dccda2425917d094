/*
 * Drives a drag gesture and its start and stop callbacks through coroutines. drag runs the given
 * block inside the drag state held in scope, but only once an orientation is set. onTick and
 * onEvent each launch a coroutine in the node's scope when the node is enabled and the matching
 * callback is not the shared no-op from DragCallbacks.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class AsyncScope extends DragGestureBase {
    public DragState scope;
    public TripleFunction startJob;
    public TripleFunction stopJob;

    @Override
    public final Object drag(SuspendBlock block, SuspendBlock continuation) {
        Orientation orientation = this.orientation;
        Unit unit = Unit.INSTANCE;
        // Without an orientation the block is never run and drag returns Unit at once.
        if (orientation != null) {
            DragState dragState = this.scope;
            MutatePriority priority = MutatePriority.Default;
            DragNodeBlock worker = new DragNodeBlock(block, this, orientation, null, 3);
            Object result = ComposeUtilsKt.runInCoroutine(new FlowBlock(dragState, worker, null), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any finished result is replaced by Unit, so callers see either the suspension marker
            // or Unit, never the block's own value.
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
        }
        return unit;
    }

    @Override
    public final void onTick(long j) {
        if (this.enabled && !ColorTransformFactory.areEqual(this.startJob, DragCallbacks.noOpStart)) {
            CoroutineScope coroutineScope = getScope();
            CoroutineStart startMode = CoroutineStart.DEFAULT;
            ColorTransformFactory.launch(coroutineScope, null, new ScrollTimeoutCoroutine(this, j, null), 1);
        }
    }

    @Override
    public final void onEvent(DragStop stop) {
        Orientation orientation;
        // The assignment inside the condition happens only after both earlier checks pass, and a
        // null orientation skips the launch.
        if (this.enabled && !ColorTransformFactory.areEqual(this.stopJob, DragCallbacks.noOpStop) && (orientation = this.orientation) != null) {
            CoroutineScope coroutineScope = getScope();
            CoroutineStart startMode = CoroutineStart.DEFAULT;
            ColorTransformFactory.launch(coroutineScope, null, new DragNodeBlock(this, stop, orientation, null, 4), 1);
        }
    }

    @Override
    public final boolean isTransparent() {
        return false;
    }

    public AsyncScope(Callback2 callback, boolean enabled, InteractionTracker tracker, Orientation orientation) {
        super(callback, enabled, tracker, orientation);
    }
}
