/*
 * Key down and key up callbacks, each returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler2 extends TimeSource {
    boolean onKeyDown(KeyEvent event);

    boolean onKeyUp(KeyEvent event);
}
