/*
 * Modifier element that carries one Callback2 into a NodeImpl: create builds a fresh node and
 * update refits an existing one, and both copy the callback and reset stamp to the same constant.
 */
package unnamed;

import java.lang.invoke.VarHandle;

final class CallbackNode extends ModifierNodeElement {
    public Callback2 callback;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallbackNode)) {
            return false;
        }
        CallbackNode otherElement = (CallbackNode) other;
        // Reference identity decides equality, so two elements holding equal but distinct
        // callbacks count as different.
        return this.callback == otherElement.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void update(ModifierNode node) {
        NodeImpl nodeImpl = (NodeImpl) node;
        nodeImpl.callback = this.callback;
        nodeImpl.stamp = 0x8000000080000000L;
    }

    @Override
    public final ModifierNode create() {
        Callback2 value = this.callback;
        NodeImpl nodeImpl = new NodeImpl();
        nodeImpl.callback = value;
        nodeImpl.stamp = 0x8000000080000000L;
        // Orders the field writes before the new node is returned and published to other threads.
        VarHandle.storeStoreFence();
        return nodeImpl;
    }
}
