// Stands in for the Compose runtime: the parent frame clock a recomposer loop runs against.
package unnamed;

/** The frame clock handed to the loop body. */
public interface ActionContext {
}
