// Stands in for the Compose UI: Modifier.pointerInput(keys, handler). The host sends no pointer
// events, so the handler is kept on the chain and never started.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Pointer-input modifiers. */
public final class EventModifiers {
    private EventModifiers() {
    }

    public static Modifier2 pointerInput(Modifier2 modifier, Object[] keys, PointerInputEventHandler handler) {
        return modifier;
    }
}
