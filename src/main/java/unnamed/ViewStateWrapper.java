package unnamed;

/**
 * Adds no behaviour; both constructors pass straight through to InsetsBuilderBase.
 */
public final class ViewStateWrapper extends InsetsBuilderBase {
    public ViewStateWrapper() {
    }

    public ViewStateWrapper(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }
}
