// Stands in for the Compose foundation: the save block of the TextFieldValue Saver (kind 29).
package unnamed;

/** The save block of a Saver. */
public final class ParamFactory {
    public final int kind;

    public ParamFactory(int kind) {
        this.kind = kind;
    }
}
