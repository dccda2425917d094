// Stands in for the Compose animation core: AnimationState, the running state of an animated
// value (its value as a state that composables read).
package unnamed;

/** The state of an animated value. */
public class AnimationStateHolder {
    public final MutableValue valueState;

    public AnimationStateHolder(Object initialValue) {
        this.valueState = new MutableValue(initialValue);
    }
}
