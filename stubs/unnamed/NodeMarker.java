// Stands in for the Compose runtime: RememberObserverHolder, a remembered value that is told when
// it enters and leaves the composition.
package unnamed;

/** A slot value the remember manager tracks. */
public class NodeMarker {
    public Object wrapped;
}
