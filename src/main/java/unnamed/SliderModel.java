package unnamed;

/** State of the kit's slider: the value it shows and its progress (0 to 1). */
public class SliderModel {
    public final MutableValue valueState = new MutableState<>(0.0f, null);
    public final MutableValue progressState = new MutableState<>(0.0f, null);
}
