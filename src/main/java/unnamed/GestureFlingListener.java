/*
 * Turns flings into direction callbacks on a GestureState listener, horizontal or vertical
 * according to the state's mode, while the other gesture callbacks accept events and do nothing.
 * flingState must be set before the first fling arrives.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureFlingListener implements GestureDetector.OnGestureListener {
    public GestureState flingState;

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        GestureState gestureState = this.flingState;
        GestureListener gestureCallback = gestureState.listener;
        // Flings are ignored while pressed. Mode 1 reacts only to mostly horizontal flings and
        // mode 2 only to mostly vertical ones; a positive velocity maps to 1 and any other to 2,
        // so velocityX -800 with velocityY 100 in mode 1 gives 2. Every path returns true.
        if (!gestureState.pressed) {
            int i = gestureState.state;
            if (i == 1) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    gestureCallback.onGesture(DirectionMapper.fromValue(velocityX > 0.0f ? 1 : 2));
                }
            } else if (i == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                gestureCallback.onGesture(DirectionMapper.fromValue(velocityY > 0.0f ? 1 : 2));
            }
            return true;
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
