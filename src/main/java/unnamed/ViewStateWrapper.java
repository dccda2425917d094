package unnamed;

/**
 * Adds no behaviour; both constructors pass straight through to BaseCompositeLayer.
 */
public final class ViewStateWrapper extends BaseCompositeLayer {
    public ViewStateWrapper() {
    }

    public ViewStateWrapper(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }
}
