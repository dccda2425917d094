// Stands in for the Compose runtime: where the composer keeps its guard state and fast-restart flag.
package unnamed;

/** The composer's guard state and fast-restart flag. */
public class GuardHolder {
    public GuardState state;
    public boolean fastRestart;
}
