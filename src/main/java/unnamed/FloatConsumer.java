/*
 * Feeds a float to target, whose expected type depends on kind: 0 sets a SliderModel value, 1 sets
 * its progress divided by 10000, and any other kind updates a SpringAnimator2, calls its optional
 * listener, then invalidates its runner.
 */
package unnamed;

public final class FloatConsumer implements FloatSink {
    public final int kind;
    public Object target;

    public FloatConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(float value) {
        int kind = this.kind;

        Object obj = this.target;

        switch (kind) {
            case 0:
                ((SliderModel) obj).valueState.setValue(value);
                break;
            // For example 5000 becomes progress 0.5.
            case 1:
                ((SliderModel) obj).progressState.setValue(value / 10000.0f);
                break;
            default:
                SpringAnimator2 instance = (SpringAnimator2) obj;
                instance.currentAnimationState.setValue(value);
                Callback2 onValueChange = instance.onValueChange;
                if (onValueChange != null) {
                    onValueChange.invoke(Float.valueOf(value));
                }
                instance.runner.invalidate();
                break;
        }
    }
}
