package unnamed;

/**
 * The state one menu list shares between its pointer handler, pressed indicator and rows: the
 * row under the finger, the row the indicator sits on, the indicator's fade animation and whether
 * it shows.
 */
public final class TargetChannel {
    public final NullableIntState pressedIndex = new NullableIntState();
    public final NullableIntState indicatorIndex = new NullableIntState();
    public final StateKey groupKey = new StateKey();
    public final MutableValue<ZoneRegistry> indicatorAnimation = new MutableValue<>(new ZoneRegistry());
    public final MutableValue<Boolean> indicatorVisible = new MutableValue<>(Boolean.FALSE);

    /** Clears the press and the indicator, e.g. when the menu is dismissed. */
    public void reset() {
        pressedIndex.setValue(null);
        indicatorIndex.setValue(null);
        indicatorVisible.setValue(Boolean.FALSE);
        groupKey.next();
    }
}
