// Stands in for the Compose runtime: a source of a current value (a State read through its
// obfuscated getter a()).
package unnamed;

/** Gives its current value. */
public interface ValueSource {
    Object a();

    /** The current value, as the decompiled code also reads it. */
    default Object current() {
        return a();
    }
}
