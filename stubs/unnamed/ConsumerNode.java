// Stands in for the Compose UI: the node of an element that hands it a float consumer, told when
// the consumer changes (nothing here is laid out or drawn, so there is nothing to invalidate).
package unnamed;

/** Node holding the float consumer handed by its element. */
public class ConsumerNode extends ModifierNode {
    public FloatConsumer callback;

    public void onCallbackChanged() {
    }
}
