package unnamed;

/**
 * Settings of a PointerGestureHandler: whether it follows gestures at all.
 */
public final class GestureConfig {
    public boolean active;
}
