/*
 * Composes the menu popup's content as one layout node: a top-start box whose modifier chains
 * modifier, menuModifier and contentModifier, with content composed inside it. Afterwards,
 * onOffsetChange receives the edge placement's current offset. invoke reads only these fields, so
 * they must be set before it runs.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * What the menu's popup window shows: a box with the menu's modifier (shape, shadow, width
 * limits) holding the menu content, while the popup's position follows the edge-aware placement.
 */
public final class PopupContent implements Function2 {
    public Callback2 onOffsetChange;
    public View view;
    public EdgeAwarePlacement edgePlacement;
    public Modifier2 modifier;
    public boolean expanded;
    public WindowConfig properties;
    public MutableValue onOutsideClick;
    public PlacementState placementState;
    public ScrollConfig scrollConfig;
    public PanelAnimator animator;
    public FlingPhysics physics;
    public Modifier2 contentModifier;
    public boolean overlapAnchor;
    public long background;
    public PlacementProvider placement;
    public Modifier2 menuModifier;
    public Slop slop;
    public boolean autoDismiss;
    public CoroutineScope scope;
    public Function2 content;

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startReusableNode();
        // The node is created between startReusableNode and end, so the measure policy, the
        // modifier and the content that follow all apply to it.
        composer.createNode(LayoutNode.CONSTRUCTOR);
        NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, BoxLayouts.boxMeasurePolicy(LayoutConstants.topStart, false));
        NodeUpdater.set(LayoutConstants.setModifier, composer, modifier.then(menuModifier).then(contentModifier));
        content.invoke(composer, Integer.valueOf(0));
        composer.end(true);
        // This runs after the node is closed, so the offset is reported again each time the block
        // runs.
        onOffsetChange.invoke(edgePlacement.offset.getValue());
        return Unit.INSTANCE;
    }
}
