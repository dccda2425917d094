package unnamed;

/**
 * The animated scale of a drawn shape, one state per axis; value animators write them and the
 * drawer scales by them.
 */
public final class ScaleSpec {
    public AnimatedValue2 scaleX = new AnimatedValue2(1.0f);
    public AnimatedValue2 scaleY = new AnimatedValue2(1.0f);
}
