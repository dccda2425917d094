package unnamed;

/**
 * A change listener that receives the event together with its detail.
 */
public interface ChangeObserver extends ChangeListener {
    void onChange(ChangeEvent changeEvent, ChangeDetail changeDetail);
}
