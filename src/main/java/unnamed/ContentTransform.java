package unnamed;

/** The offset and scale states a draw block applies to its content before drawing it. */
public class ContentTransform {
    public final MutableValue offsetX = new MutableValue(0.0f);
    public final MutableValue offsetY = new MutableValue(0.0f);
    public final MutableValue scaleX = new MutableValue(1.0f);
    public final MutableValue scaleY = new MutableValue(1.0f);
}
