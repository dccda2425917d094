// Stands in for the Compose UI: WindowInsetsRulers, the rulers of one kind of window insets
// (status bars, IME, ...), whose bounds a layout provides from the window's insets.
package unnamed;

/** One kind of window insets and the rulers of its current bounds. */
public final class FlagKey {
    public final String name;
    public final InsetsBounds current = new InsetsBounds();

    public FlagKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
