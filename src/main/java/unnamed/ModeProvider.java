package unnamed;

/**
 * Kind 0: the default of the top bar's bottom-fade local (no scope provided, null). Kind 1: the
 * top bar's default scroll progress, 0 (content not scrolled under the bar).
 */
public final class ModeProvider implements ActionProvider {
    public final int kind;

    public ModeProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? null : Float.valueOf(0.0f);
    }
}
