// Stands in for the Compose UI: the holder of an effect's pending and current offset.
package unnamed;

/** A pending offset and the state that shows the current one. */
public class EffectHolder {
    public Offset pending;
    public MutableValue current;
}
