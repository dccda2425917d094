// Stands in for the Compose animation core: the State that animate*AsState returns.
package unnamed;

/** An animated value's state. */
public class AnimatedState<T> extends MutableValue<T> {
    public AnimatedState(T value) {
        super(value);
    }
}
