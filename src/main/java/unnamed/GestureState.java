/*
 * Mutable holder joining an Android GestureDetector, its listener, a state int and a pressed flag.
 */
package unnamed;

import android.view.GestureDetector;

public final class GestureState {
    public GestureDetector detector;
    public int state;
    public GestureListener listener;
    public boolean pressed;
}
