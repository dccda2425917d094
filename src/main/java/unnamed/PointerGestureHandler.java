/*
 * Pointer-input handler that starts a gesture loop only when config.active is true and
 * enabledState holds false. The loop gets a GestureCallback sharing the pressed, drag and tap
 * states and runs on PointerEventPass.Main through ComposeUtilsKt.runInCoroutine. Its suspension
 * marker is passed back to the caller; otherwise invoke finishes with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.lang.invoke.VarHandle;

public final class PointerGestureHandler implements PointerInputEventHandler {

    public MutableValue enabledState;

    public MutableValue pressedState;

    public MutableValue dragState;

    public MutableValue tapState;

    public GestureConfig config;

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        boolean active = this.config.active;
        Unit unit = Unit.INSTANCE;
        // enabledState's value is cast to Boolean and unboxed, so a null value throws
        // NullPointerException. When this test fails, nothing is awaited and Unit returns at once.
        if (active && !(Boolean) this.enabledState.getValue()) {
            GestureCallback callback = new GestureCallback(2);
            callback.pressedState = this.pressedState;
            callback.dragState = this.dragState;
            callback.tapState = this.tapState;
            // The fence keeps the three state stores ordered before the callback is handed to the
            // loop.
            VarHandle.storeStoreFence();
            PointerEventPass pass = PointerEventPass.Main;
            Object result = ComposeUtilsKt.runInCoroutine(new GestureLoop(scope, pass, callback, null, 7), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any result that is not the suspended marker is replaced by Unit. COROUTINE_SUSPENDED
            // is returned as is so the caller can resume later.
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
        }
        return unit;
    }
}
