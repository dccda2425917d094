// Stands in for the Compose UI: SemanticsModifierNode, a node that writes semantics properties.
package unnamed;

/** Writes its semantics into a configuration. */
public interface SemanticsProvider {
    boolean mergesDescendants();

    boolean clearsSemantics();

    void applyTo(EventListener config);
}
