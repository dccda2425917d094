package unnamed;

/**
 * Receives the direction of a fling that GestureFlingListener accepted.
 */
public interface GestureListener {
    void onGesture(DirectionMapper direction);
}
