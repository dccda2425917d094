package unnamed;

/**
 * A key for the menu's pressed-indicator group: bumping it makes the indicator start afresh
 * (its remembered animation and effects are dropped).
 */
public final class StateKey {
    private final MutableValue<Integer> key = new MutableValue<>(0);

    public Object currentKey() {
        return key.getValue();
    }

    public void next() {
        key.setValue(key.getValue() + 1);
    }
}
