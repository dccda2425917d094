// Stands in for the Compose UI and saved-state internals: a small supplier of one value, chosen by
// kind (15: the saved-state registry's lock object).
package unnamed;

/** Supplies its value. */
public class ValueSupplier {
    public final int kind;
    public Object value = new Object();

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    public Object get() {
        return value;
    }
}
