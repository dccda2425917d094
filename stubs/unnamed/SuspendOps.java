// Stands in for the Compose animation: Animatable.animateTo from the current offset to a fling
// target, reporting each value and the end. The stand-in has no frame clock, so the animation
// lands on its target at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Suspending animation steps called with the caller's continuation. */
public final class SuspendOps {
    private SuspendOps() {
    }

    /** Animates from offset to target; onUpdate gets each value, onEnd runs when it ends. */
    public static Object runFling(Object animatable, float offset, float target, Callback2 onUpdate, Callback2 onEnd, Continuation continuation) {
        onUpdate.invoke(Float.valueOf(target));
        onEnd.invoke(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
