// Stands in for the Compose UI: MeasurePolicy, how a layout node measures and places its children.
// The stand-in lays nothing out, so a policy is only kept on its node.
package unnamed;

/** A layout node's measure policy. */
public interface DragCallbackProvider {
}
