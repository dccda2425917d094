/*
 * Modifier element that creates a ConsumerNode holding its FloatConsumer; on update, it hands over
 * a new consumer only when the reference has changed.
 */
package unnamed;

final class ModifierElement extends ModifierNodeElement {
    public FloatConsumer modifier;

    @Override
    public final ModifierNode create() {
        FloatConsumer floatConsumer = this.modifier;
        ConsumerNode callbackNode = new ConsumerNode();
        callbackNode.callback = floatConsumer;
        return callbackNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifierElement)) {
            return false;
        }
        // Equality is by consumer reference, not by the consumer's own equals.
        return ((ModifierElement) obj).modifier == this.modifier;
    }

    @Override
    public final void update(ModifierNode node) {
        ConsumerNode callbackNode = (ConsumerNode) node;
        FloatConsumer floatConsumer = this.modifier;
        // The same reference means no callback, so unchanged elements cost nothing here.
        if (floatConsumer != callbackNode.callback) {
            callbackNode.callback = floatConsumer;
            callbackNode.onCallbackChanged();
        }
    }

    @Override
    public final int hashCode() {
        // Requires a non-null modifier.
        return modifier.hashCode();
    }

    public ModifierElement() {}
}
