// Stands in for the Compose UI: a modifier node that forwards events to its listener.
package unnamed;

/** Forwards events to its listener. */
public class ListenerNode {
    public Callback2 listener;
}
