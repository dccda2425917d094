// Stands in for the Compose foundation: the save (kind 29) and restore (kind 11) blocks of the
// TextFieldValue Saver.
package unnamed;

/** The save or restore block of a Saver. */
public final class ParamFactory {
    public final int kind;

    public ParamFactory(int kind) {
        this.kind = kind;
    }
}
