package unnamed;

/**
 * Argument-less blocks chosen by kind: the default values of the kit's composition locals, the
 * path measure of a vector path (kind 17), and (kind 27) the SystemUI restart that the settings screen's restart action runs off the main
 * thread.
 */
public final class DefaultProviderFactory implements ActionProvider {
    public final int kind;

    public DefaultProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 17:
                // The path measure a vector path makes on first use.
                return new android.graphics.PathMeasure();
            case 19:
                // No renderer is provided outside an icon scope.
                return null;
            case 27:
                return new RestartBlock().invoke();
            default:
                throw new IllegalStateException("CompositionLocal " + kind + " not present");
        }
    }
}
