// Stands in for the Compose runtime and coroutines internals: a named marker object (Symbol), such
// as the end marker of an ordered set's links.
package unnamed;

/** A named marker. */
public final class Sentinel {
    public static final Sentinel EMPTY = new Sentinel("EMPTY");

    public final String name;

    public Sentinel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
