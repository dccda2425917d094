// Stands in for the Compose runtime: OperationErrorContext as the slot operations receive it.
package unnamed;

/** Context of an applied operation. */
public class OperationContext extends ModifierChain {
}
