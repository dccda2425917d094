// Stands in for the Compose holder whose saved values (e.e().c) SwitchedSupplier kind 27 checks;
// c() is the check on a value. Nothing in the settings app builds this kind, so its operations are
// not stood in for.
package unnamed;

/** Reaches a map of values. */
import java.util.Map;

public class SavedValuesSource {
    public Registry e;

    public static void c() {
        throw new UnsupportedOperationException("value check: not part of the stand-in");
    }

    /** Gives the current entries. */
    public interface Registry {
        Entries e();
    }

    /** The entries, by key. */
    public static class Entries {
        public Map c;
    }
}
