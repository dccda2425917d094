package unnamed;

/** Kind 22: the default of the sheet's soft-input-mode local; no mode is asked for (null). */
public final class IndexedLambda implements ActionProvider {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
