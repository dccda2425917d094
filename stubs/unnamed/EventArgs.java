// Stands in for the Compose UI: the argument of a sound-effect event, its platform sound code.
package unnamed;

/** A sound-effect event. */
public class EventArgs {
    public final int code;

    public EventArgs(int code) {
        this.code = code;
    }
}
