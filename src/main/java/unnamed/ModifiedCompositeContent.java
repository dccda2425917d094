/*
 * Composable body that emits a tree of layout nodes. The outer node takes the caller's modifier
 * plus a pointer-input handler, and its measure policy is a remembered DragCallback. Inside it
 * sits a box clipped to the stored shape, which holds a layered box with content and an optional
 * overlay. Next to the clipped box is a box that passes topFade and bottomFade composition locals
 * to contentSlot. invoke follows the changed-bitmask protocol: it records whether the scope and
 * modifier arguments changed, then either runs the whole body or skips to the group end. Each
 * startReusableNode is closed by one end(true).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

public final class ModifiedCompositeContent implements Function4 {
    public Modifier2 modifier;
    public ActionProvider interactionSource;
    public float cornerRadius;
    public PlacementProvider shape;
    public float elevation;
    public Modifier2 contentModifier;
    public long animationStartTime;
    public OverlayStyle rippleConfig;
    public ItemBuilder contentSlot;

    @Override
    public final Object invoke(Object scopeArg, Object modifierArg, Object composerArg, Object changedArg) {
        Modifier2 modifier = this.modifier;
        ActionProvider interactionSource = this.interactionSource;
        float cornerRadius = this.cornerRadius;
        PlacementProvider backdropConsumer = this.shape;
        float elevation = this.elevation;
        Modifier2 contentModifier = this.contentModifier;
        long animationStartTime = this.animationStartTime;
        OverlayStyle rippleConfig = this.rippleConfig;
        ItemBuilder contentSlot = this.contentSlot;
        LayoutScope colReceiverScope = (LayoutScope) scopeArg;
        Modifier2 childModifier = (Modifier2) modifierArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        colReceiverScope.getClass();
        childModifier.getClass();
        Spec spec = ConstantsHolder.instance;
        // The bits under mask 6 describe the scope argument. If the caller left them at 0, they
        // become 4 when the composer reports a change and 2 when it does not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(colReceiverScope) ? 4 : 2;
        }
        // Same rule for the modifier argument, using 32 and 16 under mask 48.
        if ((intValue & 48) == 0) {
            intValue |= composer.changed(childModifier) ? 32 : 16;
        }
        // The masked value equals 146 only when value 1 is clear and 2, 16 and 128 are all set,
        // where 2 and 16 mean both arguments are unchanged. Any other value lets the body run,
        // subject to shouldExecute.
        if (composer.shouldExecute(intValue & 1, (intValue & 147) != 146)) {
            Modifier2 combinedModifier = modifier.c(childModifier);
            ActionProvider interactionSource2 = interactionSource;
            // rememberedValue() returns the spec sentinel for an empty slot. The pointer handler is
            // stored once and never rebuilt.
            Object pointerHandler = composer.rememberedValue();
            if (pointerHandler == spec) {
                pointerHandler = NoOpPointerHandler.INSTANCE;
                composer.updateRememberedValue(pointerHandler);
            }
            Modifier2 pointerModifier = EventModifiers.pointerInput(combinedModifier, new Object[]{Unit.INSTANCE}, (PointerInputEventHandler) pointerHandler);
            // The DragCallback is rebuilt when interactionSource or cornerRadius changed, or when
            // the slot is empty. Both changed calls always run because | does not short-circuit.
            boolean changed = composer.changed(interactionSource) | composer.changed(cornerRadius);
            Object dragCallbackValue = composer.rememberedValue();
            if (changed || dragCallbackValue == spec) {
                DragCallback content = new DragCallback();
                dragCallbackValue = content;
                content.a = interactionSource2;
                content.b = cornerRadius;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(dragCallbackValue);
            }
            DragCallbackProvider dragCallbackProvider = (DragCallbackProvider) dragCallbackValue;
            // The key hash, the current composition locals and the materialized modifier are read
            // before startReusableNode, and the setters below write them into the node.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentStateMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeUtils.materializeModifier(composer, pointerModifier);
            ComposeUiNodes.COMPANION.getClass();
            composer.startReusableNode();
            // While inserting, a new node is created with LayoutNode.CONSTRUCTOR; otherwise
            // the existing one is reused. The setters below run in both cases.
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, dragCallbackProvider);
            NodeUpdater.set(LayoutConstants.setLocalMap, composer, localMap);
            NodeUpdater.set(LayoutConstants.setKeyHash, composer, Integer.valueOf(hashCode));
            // Only the outer node calls NodeUpdater.reconcile between the key-hash and modifier
            // setters. The nested nodes set their key hash through ShaderBuilder.m instead.
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
            Modifier2 colorHolder = ModifierCompanion.INSTANCE;
            // The clip uses the stored shape on a plain ModifierCompanion.INSTANCE, not on the
            // caller's modifier.
            Modifier2 clippedModifier = ComposeUtils.clip(colorHolder, backdropConsumer);
            DragCallbackProvider dragCallbackProvider2 = BoxLayouts.boxMeasurePolicy(LayoutConstants.topStart, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            PersistentStateMap localMap2 = composer.currentCompositionLocalMap();
            Modifier2 materialized2 = ComposeUtils.materializeModifier(composer, clippedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, dragCallbackProvider2);
            NodeUpdater.set(LayoutConstants.setLocalMap, composer, localMap2);
            ShaderBuilder.m(hashCode2, composer, LayoutConstants.setKeyHash, composer);
            NodeUpdater.set(LayoutConstants.setModifier, composer, materialized2);
            BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
            Modifier2 fillModifier = boxScope.matchParentSize();
            boolean elevationChanged = composer.changed(elevation);
            Object layerBlock = composer.rememberedValue();
            // The layer block is rebuilt only when elevation changes or the slot is empty, so
            // recompositions with the same elevation reuse it.
            if (elevationChanged || layerBlock == spec) {
                FloatLambda floatLambda = new FloatLambda(1);
                layerBlock = floatLambda;
                floatLambda.e = elevation;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(layerBlock);
            }
            Modifier2 layeredModifier = LayerUtils.x(fillModifier, (Callback2) layerBlock);
            DragCallbackProvider dragCallbackProvider3 = BoxLayouts.boxMeasurePolicy(LayoutConstants.topStart, false);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            PersistentStateMap localMap3 = composer.currentCompositionLocalMap();
            Modifier2 materialized3 = ComposeUtils.materializeModifier(composer, layeredModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, dragCallbackProvider3);
            NodeUpdater.set(LayoutConstants.setLocalMap, composer, localMap3);
            ShaderBuilder.m(hashCode3, composer, LayoutConstants.setKeyHash, composer);
            NodeUpdater.set(LayoutConstants.setModifier, composer, materialized3);
            // The content box fills the layered parent and adds contentModifier.
            BoxLayouts.box(boxScope.matchParentSize().c(contentModifier), composer, 0);
            // The overlay box is emitted only when Color2.alpha of animationStartTime is above 0.
            // Each branch uses its own replace-group key, so moving between them replaces the
            // group.
            if (Color2.alpha(animationStartTime) > 0.0f) {
                composer.startReplaceGroup(-1215992364);
                BoxLayouts.box(ComposeHelpers2.x(boxScope.matchParentSize(), rippleConfig), composer, 0);
            } else {
                composer.startReplaceGroup(958995237);
            }
            // end(false) closes the replace group. The next two end(true) calls close the layered
            // node and then the clipped node.
            composer.end(false);
            composer.end(true);
            composer.end(true);
            // The fourth node is a child of the outer node and a sibling of the clipped box, with
            // an unmodified ModifierCompanion.INSTANCE.
            DragCallbackProvider dragCallbackProvider4 = BoxLayouts.boxMeasurePolicy(LayoutConstants.topStart, false);
            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            PersistentStateMap localMap4 = composer.currentCompositionLocalMap();
            Modifier2 materialized4 = ComposeUtils.materializeModifier(composer, colorHolder);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, dragCallbackProvider4);
            NodeUpdater.set(LayoutConstants.setLocalMap, composer, localMap4);
            ShaderBuilder.m(hashCode4, composer, LayoutConstants.setKeyHash, composer);
            NodeUpdater.set(LayoutConstants.setModifier, composer, materialized4);
            // contentSlot runs with topFade bound to the stored shape and bottomFade bound to the
            // scope argument.
            ComposeHelpers.provideLocals(new Subscription[]{TopBarBackdrop.topFade.provides(backdropConsumer), TopBarBackdrop.bottomFade.provides(colReceiverScope)}, contentSlot, composer, 0);
            // Closes the fourth node, then the outer node, which leaves the group depth as it was
            // on entry.
            composer.end(true);
            composer.end(true);
        } else {
            // On the skip path no node is touched, so the content emitted earlier stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
