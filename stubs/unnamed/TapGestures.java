// Stands in for the Compose foundation: TapGestureDetectorKt.awaitFirstDown, the wait for an
// event whose changes all went down, as a suspend function over its continuation
// ResumableContinuation.
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Waits in pointer-input scopes for presses. */
public final class TapGestures {
    private TapGestures() {
    }

    /**
     * Suspends until an event in pass whose changes all went down (and, with requireUnconsumed,
     * are not consumed) and returns its first change. A resumed continuation brings back the
     * scope, pass and flag it saved.
     */
    public static Object awaitFirstDown(WindowScope2 scope, boolean requireUnconsumed, Phase pass, Continuation continuation) {
        ResumableContinuation state;
        if (continuation instanceof ResumableContinuation && (((ResumableContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ResumableContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ResumableContinuation(continuation);
        }
        Object result = state.result;
        if (state.label == 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            scope = state.savedScope;
            requireUnconsumed = state.savedFlag;
            pass = state.savedValue;
            PageItem down = firstDown((GestureEvent) result, requireUnconsumed);
            if (down != null) {
                return down;
            }
        }
        while (true) {
            state.savedScope = scope;
            state.savedFlag = requireUnconsumed;
            state.savedValue = pass;
            state.label = 1;
            Object event = scope.awaitEvent(pass, state);
            if (event == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return event;
            }
            PageItem down = firstDown((GestureEvent) event, requireUnconsumed);
            if (down != null) {
                return down;
            }
        }
    }

    /** The event's first change when every change went down, else null. */
    private static PageItem firstDown(GestureEvent event, boolean requireUnconsumed) {
        List<PageItem> changes = event.changes;
        for (PageItem change : changes) {
            if (!change.pressed || change.wasPressed || (requireUnconsumed && change.isConsumed())) {
                return null;
            }
        }
        return changes.isEmpty() ? null : changes.get(0);
    }
}
