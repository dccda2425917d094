// Stands in for the kit's animated content transform: the offset and scale states a draw block
// applies before drawing content.
package unnamed;

/** Offset and scale states. */
public class ContentTransform {
    public final MutableValue offsetX = new MutableValue(0.0f);
    public final MutableValue offsetY = new MutableValue(0.0f);
    public final MutableValue scaleX = new MutableValue(1.0f);
    public final MutableValue scaleY = new MutableValue(1.0f);
}
