package unnamed;

/**
 * Adapter that forwards its five captured fields and the composer to ContentComposables.Content.
 * Both kind branches make the same call, and the second argument is not read.
 */
public final class DrawInvoker implements u40 {
    public final int kind;
    public ContentScope scope;
    public boolean clip;
    public ContentColor color;
    public boolean filled;
    public ContentState state;

    public DrawInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                l50 composer = (l50) composerArg;
                int changed = st.K(513);
                ContentComposables.Content(this.scope, this.clip, this.color, this.filled, this.state, composer, changed);
                return pk1.a;
            default:
                l50 composer2 = (l50) composerArg;
                int changed2 = st.K(513);
                ContentComposables.Content(this.scope, this.clip, this.color, this.filled, this.state, composer2, changed2);
                return pk1.a;
        }
    }
}
