package unnamed;

/**
 * One-argument blocks chosen by kind. Kind 10 names a scope target by its package, for the
 * diagnostics report's list of SystemUI targets.
 */
public final class EmptyResult implements Callback2 {
    public final int kind;

    public EmptyResult(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            case 10:
                return ((ScopeTarget) item).packageName;
            default:
                throw new IllegalStateException("EmptyResult kind " + kind);
        }
    }
}
