/*
 * Reads a value from animationState, chosen by mode. Modes 0, 1, 2 and 4 return progress as a
 * float, mode 3 returns a falling curve of progress, and any other mode returns the boxed packed
 * PageInfo held by offset. animationState must be set before invoke.
 */
package unnamed;

public final class AnimatedFloatSupplier implements ActionProvider {

    public AnimatedValueHolder animationState;
    public final int mode;

    public AnimatedFloatSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        AnimatedValueHolder animationState = this.animationState;
        switch (mode) {

            case 0:
                return ((Number) animationState.progress.current()).floatValue();
            case 1:
                return ((Number) animationState.progress.current()).floatValue();
            case 2:
                return ((Number) animationState.progress.current()).floatValue();
            case 3:
                float progress = ((Number) animationState.progress.current()).floatValue();
                // Mode 3 rescales progress by 0.2 and eases it. With progress 0.1, t is 0.5 and
                // the result is 1 - 0.25 * 2 = 0.5; t = 0 gives 1 and t = 1 gives 0.
                float t = ResultUtils.clamp(progress / 0.2f, 0, 1);
                return 1 - (t * t) * (3 - 2 * t);
            case 4:
                return ((Number) animationState.progress.current()).floatValue();
            default:
                return PageInfo.box(((PageInfo) animationState.offset.getValue()).packed);
        }
    }
}
