// Stands in for the Compose foundation: the signal a drag controller sends when a drag starts.
package unnamed;

/** The drag-started signal. */
public final class StartSignal {
    public static final StartSignal INSTANCE = new StartSignal();

    private StartSignal() {
    }
}
