// Stands in for androidx.core: WindowInsetsCompat.BuilderImpl, the base of the insets builders.
package unnamed;

/** Collects system and stable insets and builds a WindowInsetsCompat. */
public abstract class WindowInsetsBaseImpl {
    public final WindowInsetsCompat source;
    public InsetsValue systemInsets;
    public InsetsValue stableInsets;

    public WindowInsetsBaseImpl() {
        this(new WindowInsetsCompat((WindowInsetsCompat) null));
    }

    public WindowInsetsBaseImpl(WindowInsetsCompat source) {
        this.source = source;
    }

    /** Applies pending values to the builder before it is read. */
    public void prepare() {
    }

    public abstract WindowInsetsCompat build();

    public void setStableInsets(InsetsValue insets) {
        this.stableInsets = insets;
    }

    public void setSystemWindowInsets(InsetsValue insets) {
        this.systemInsets = insets;
    }
}
