package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

public final class PointerGestureHandler implements PointerInputEventHandler {

    public MutableValue enabledState;

    public MutableValue pressedState;

    public MutableValue dragState;

    public MutableValue tapState;

    public GestureConfig config;

    @Override
    public final Object invoke(qy0 scope, el continuation) {
        boolean active = this.config.active;
        pk1 unit = pk1.a;
        if (active && !(Boolean) this.enabledState.getValue()) {
            GestureCallback callback = new GestureCallback(2);
            callback.pressedState = this.pressedState;
            callback.dragState = this.dragState;
            callback.tapState = this.tapState;
            VarHandle.storeStoreFence();
            ay pass = ResultUtils2.a;
            Object result = ComposeUtilsKt.runInCoroutine(new GestureLoop(scope, pass, callback, null, 7), continuation);
            ul suspended = ul.COROUTINE_SUSPENDED;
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
