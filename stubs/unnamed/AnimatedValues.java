// Stands in for the Compose animation core: animateDpAsState / animateValueAsState. Without a frame
// clock the state holds the target value as soon as it is asked for.
package unnamed;

/** animate*AsState. */
public final class AnimatedValues {
    public static final int DEFAULT_FLAGS = 0;

    private AnimatedValues() {
    }

    public static AnimatedState animateDp(DpBox target, VectorConverters converter, SpringSpecification spec, Object visibilityThreshold, String label,
            Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == ConstantsHolder.instance) {
            remembered = new AnimatedState<>(target);
            composer.updateRememberedValue(remembered);
        }
        AnimatedState state = (AnimatedState) remembered;
        state.setValue(target);
        return state;
    }
}
