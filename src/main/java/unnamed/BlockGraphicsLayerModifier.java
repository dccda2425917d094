/*
 * Lays out its single child at the child's own measured size. When asked for layer properties, it
 * gets a placement and a visibility flag in one of two ways: from a layer that is already
 * initialized, or by running the block callback on a shared LayerScope. That scope lives in the
 * static ComposeHelpers.sharedState and is reset and refilled with the layer's density and size
 * before each run of block.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class BlockGraphicsLayerModifier
extends ModifierNode
implements MeasurePolicy,
BlockHost {
    public Callback2 block;

    @Override
    public final void applyProperties(EventListener receiver) {
        PlacementProvider placement;
        boolean visible;
        Layer layer = UnsignedMath.findLayer(this, 2);
        // An initialized layer supplies its painter and flag directly, and block is not run at
        // all.
        if (layer.initialized) {
            placement = layer.painter;
            visible = layer.drawAligned;
        } else {
            LayerScope layerScope = ComposeHelpers.sharedState;
            // One LayerScope is created lazily and then reset on each later call instead of being
            // reallocated.
            if (layerScope == null) {
                ComposeHelpers.sharedState = new LayerScope();
            } else {
                layerScope.reset();
            }
            LayerScope sharedScope = ComposeHelpers.sharedState;
            sharedScope.getClass();
            sharedScope.density = layer.owner.density;
            sharedScope.size = ReflectUtils.toSize(layer.getSize());
            SavedScope savedScope = ChannelUtils.currentScope();
            Callback2 callback;
            if (savedScope != null) {
                callback = savedScope.getCallback();
            } else {
                callback = null;
            }
            // block runs inside a scope entered here; the finally exits it with the saved callback
            // even when block throws.
            SavedScope enteredScope = ChannelUtils.enterScope(savedScope);
            try {
                this.block.invoke(sharedScope);
            } finally {
                ChannelUtils.exitScope(savedScope, enteredScope, callback);
            }
            placement = sharedScope.placement;
            visible = sharedScope.visible;
        }
        // When the flag says not visible, receiver is left untouched.
        if (!visible) return;
        SyntheticOwner.setShape(receiver, placement);
    }

    @Override
    public final boolean isSensitive() {
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        DrawAction placeAction = new DrawAction(6);
        placeAction.first = placeable;
        placeAction.second = this;
        // Publishes the place action's fields before the action is handed to layout.
        VarHandle.storeStoreFence();
        return scope.layout(width, height, AlignmentLines.EMPTY, placeAction);
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }

    @Override
    public final boolean providesShadow() {
        return false;
    }
}
