/*
 * A layout and draw modifier node bound to a SharedTransitionScope state. measure wraps its single
 * measurable at the measured size. draw paints the content first and then stores the version
 * source's current version in state.version. onAttach and stop refresh the node against
 * state.target, and stop first lowers the invalidationPending flag when it is set.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.lang.invoke.VarHandle;

public final class MeasureNode extends ModifierNode implements MeasurePolicy, Stoppable, DrawModifierNode, MeasurableSource {
    public SharedTransitionScope state;

    @Override
    public final void onAttach() {
        NodeUtils.refresh(this, state.target);
        state.getClass();
    }

    @Override
    public final void onDetach() {
        this.state.getClass();
    }

    @Override
    public final void stop() {
        var registry = this.state;
        var container = registry.container;
        var deferredInvalidation = registry.invalidationPending;
        var containerValues = (ValueCollection) container.current().entries.values();
        for (var ignored : containerValues) {
            Preconditions.throwClassCast();
        }
        // The pending flag is cleared before the final refresh, so a later stop skips this branch
        // unless the flag is raised again.
        if (((Boolean) deferredInvalidation.getValue())) {
            deferredInvalidation.setValue(Boolean.FALSE);
            for (var ignored : containerValues) {
                Preconditions.throwClassCast();
            }
        }

        NodeUtils.refresh(this, this.state.target);
    }

    @Override
    public final void draw(NodeDrawScope drawContext) {
        drawContext.drawContent();
        var state = this.state;
        NodeUtils.nodeOf(this);
        var data = state.entries;
        var whiteList = state.versionSource.currentVersion();
        if (state.version != whiteList) {
            if (1 < data.size) {
                var ignored = data.get(1);
                KotlinHelpers.checkCast(data.get(0));
                KotlinHelpers.checkCast(ignored);
                throw null;
            }
            state.version = whiteList;
        }

        if (data.size > 0) {
            throw new ClassCastException();
        }
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long anchorBounds) {
        // The child is measured with the incoming constraints unchanged, and the layout takes
        // exactly its width and height; placement is left to MeasureLambda, which receives the
        // scope, this node and the placeable.
        var anchorSize = measurable.measure(anchorBounds);
        var padding = anchorSize.width;
        var height = anchorSize.height;
        var policy = new MeasureLambda(10);
        policy.first = measureScope;
        policy.second = this;
        policy.third = anchorSize;
        VarHandle.storeStoreFence();
        return measureScope.layout(padding, height, MapsKt.emptyMap(), policy);
    }
}
