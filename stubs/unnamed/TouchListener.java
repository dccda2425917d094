// Stands in for the Compose UI: a focus enter/exit handler (a one-argument callback).
package unnamed;

/** A handler that focus properties hold for entering or leaving. */
public interface TouchListener extends Callback2 {
}
