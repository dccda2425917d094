// Stands in for the Compose UI: a key-input modifier node, whose onKeyEvent callback decides
// whether a key event is consumed.
package unnamed;

import android.view.KeyEvent;

/** Hands key events to its callback. */
public class KeyHandler {
    public Callback2 onKeyEvent;

    /** True when the callback consumed the event; false without a callback. */
    public static Object dispatch(KeyHandler handler, KeyEvent event) {
        Callback2 callback = handler.onKeyEvent;
        return callback != null ? callback.invoke(event) : Boolean.FALSE;
    }
}
