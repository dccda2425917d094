/*
 * Compose code for a sheet hosted in a dialog window. sheetDialog remembers alpha, scale and
 * offset animatables plus shown, measured and size state, and hands them to a visibility
 * coroutine. It returns early when visible is false and shown is false. Otherwise it works out
 * transform values, a bottom spacing from keyboard and navigation-bar insets, and dialog
 * properties that react to touch exploration, then opens the dialog with a SheetContent lambda and
 * registers a window effect. applyWindowAttributes sets gravity, background, dim, animations and
 * soft-input bits on a Window. sheetSurface nests two boxes around the content: the outer records
 * placement, and the inner applies the layer transform, clip and shadow.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import java.lang.invoke.VarHandle;
import java.util.WeakHashMap;

public abstract class SheetDialogs {

    // Supplies the soft input mode that the sheet's window should use.
    public static final NullableValueFactory themeCache = new NullableValueFactory(new IndexedLambda(22));

    /**
     * visible is tri-state: null keeps scale and alpha at 1 and offset at 0 and disables
     * adjustResize, while true or false make those values come from the remembered animatables.
     */
    public static final void sheetDialog(Modifier2 modifier, ActionProvider onDismissRequest, SheetStyle style, boolean cancelable,
            SheetPosition position, PlacementProvider shape, float elevation, SheetProperties properties, Boolean visible,
            float margin, float maxSize, ItemBuilder content, Composer composer, int changed, int changed1) {
        Float zero = 0.0F;
        // The getClass() calls act as null checks, so a null onDismissRequest or style throws
        // NullPointerException before any group opens.
        onDismissRequest.getClass();
        style.getClass();
        composer.startRestartGroup(659814371);
        // Collect which arguments changed since the last composition.
        int dirty;
        // Each parameter owns a 3-bit slot starting at bit 1, with bit 0 as a force flag. When the
        // caller left a slot at 0, the composer is asked and writes 4 (different) or 2 (same). For
        // example, a changed modifier gives dirty = changed | 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(cancelable) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // position is compared by ordinal, so its slot tracks an int rather than the enum
            // instance.
            dirty |= composer.changed(position.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(shape) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(elevation) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(properties) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        int dirtyAll = (0x30000000 & changed) == 0
                ? dirty | (((0x40000000 & changed) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 536870912 : 268435456)
                : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(visible) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // margin and maxSize can take defaults, so their slots are marked "same" without asking;
        // the ~0x3f0 mask below clears both slots once defaults are resolved.
        if ((changed1 & 0x30) == 0) {
            dirty1 |= 0x10;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= 0x80;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // The masks pick the "same" bit (2 within each slot) of every slot plus bit 0. Work is
        // skipped only when every slot reports same and bit 0 is clear. For example, dirty1 &
        // 0x493 == 0x492 means visible, margin, maxSize and content are all unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            composer.startDefaults();
            int dirtyDefaults;
            // Unless bit 0 of changed is set and stored defaults are still valid, margin and
            // maxSize take the LinearEasing defaults in place of the passed arguments.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty1 & ~0x3f0;
            } else {
                margin = LinearEasing.defaultMargin;
                maxSize = LinearEasing.defaultMaxSize;
                dirtyDefaults = dirty1 & ~0x3f0;
            }
            composer.endDefaults();
            View view = (View) composer.consume(AndroidLocals.view);
            // rememberedValue slots are positional: the alpha, scale, offset, shown, measured and
            // size reads must keep this order on every run, or each would receive another's stored
            // object.
            Object alphaSlot = composer.rememberedValue();
            Spec empty = ConstantsHolder.instance;
            if (alphaSlot == empty) {
                // Alpha starts at 0 and scale at 0.8; both are passed to the visibility coroutine
                // below.
                alphaSlot = UiFunctions.animatableOf(0.0F);
                composer.updateRememberedValue(alphaSlot);
            }
            AnimationRunner alpha = (AnimationRunner) alphaSlot;
            Object scaleSlot = composer.rememberedValue();
            if (scaleSlot == empty) {
                scaleSlot = UiFunctions.animatableOf(0.8F);
                composer.updateRememberedValue(scaleSlot);
            }
            AnimationRunner scale = (AnimationRunner) scaleSlot;
            Object offsetSlot = composer.rememberedValue();
            if (offsetSlot == empty) {
                offsetSlot = new AnimationRunner(zero, VectorConverters.FLOAT, 0.5F, "Animatable");
                composer.updateRememberedValue(offsetSlot);
            }
            AnimationRunner offset = (AnimationRunner) offsetSlot;
            // shown is read for the early return below, measured decides whether the offset
            // animatable is used, and layoutSize starts as a boxed 0.
            Object shownSlot = composer.rememberedValue();
            if (shownSlot == empty) {
                shownSlot = IntRanges.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(shownSlot);
            }
            MutableState shown = (MutableState) shownSlot;
            Object measuredSlot = composer.rememberedValue();
            if (measuredSlot == empty) {
                measuredSlot = IntRanges.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(measuredSlot);
            }
            MutableState measured = (MutableState) measuredSlot;
            Object sizeSlot = composer.rememberedValue();
            if (sizeSlot == empty) {
                sizeSlot = IntRanges.mutableStateOf(PageInfo.box(0L));
                composer.updateRememberedValue(sizeSlot);
            }
            MutableState layoutSize = (MutableState) sizeSlot;
            // The coroutine is rebuilt when position's slot reads changed (0x4000 within 0xe000),
            // when visible's slot reads changed (4 within 0xe), or when any animatable or the view
            // is a different instance.
            boolean animationInvalid = (dirtyAll & 0xe000) == 16384 | ((dirtyDefaults & 0xe) == 4 | composer.changedInstance(scale)
                    | composer.changedInstance(alpha) | composer.changedInstance(offset)) | composer.changedInstance(view);
            Object animationSlot = composer.rememberedValue();
            if (animationInvalid || animationSlot == empty) {
                ViewVisibilityCoroutine animation = new ViewVisibilityCoroutine(visible, scale, alpha, offset, shown, layoutSize, measured,
                        position, view);
                composer.updateRememberedValue(animation);
                animationSlot = animation;
            }
            ComposeUtilsKt.rememberUpdatedEffect((Function2) animationSlot, composer, visible);
            // Hidden and no longer shown: nothing to compose.
            if (visible != null && !visible && !(Boolean) shown.getValue()) {
                // Even the early exit closes the restart group and stores a SheetContentArgs(0)
                // block carrying every argument and both changed masks, so a later recomposition
                // can call back in with the same inputs.
                RecomposeScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    SheetContentArgs args = new SheetContentArgs(0);
                    args.modifier = modifier;
                    args.onDismissRequest = onDismissRequest;
                    args.style = style;
                    args.cancelable = cancelable;
                    args.position = position;
                    args.shape = shape;
                    args.elevation = elevation;
                    args.properties = properties;
                    args.visible = visible;
                    args.margin = margin;
                    args.maxSize = maxSize;
                    args.content = content;
                    args.changed = changed;
                    args.changed1 = changed1;
                    // The fence orders the field writes before the block is published through the
                    // scope; the same pattern recurs for each remembered object below.
                    VarHandle.storeStoreFence();
                    earlyScope.block = args;
                    return;
                }
                return;
            }
            // Only non-Bottom sheets scale and fade, and only non-Center sheets take an offset,
            // which stays null until measured is true. Example: Bottom, visible true, measured
            // false gives scale 1, alpha 1, offset null.
            float scaleValue = visible != null && position != SheetPosition.Bottom ? ((Number) scale.currentValue()).floatValue() : 1.0F;
            Float offsetValue = visible != null && position != SheetPosition.Center
                    ? ((Boolean) measured.getValue()).booleanValue() ? (Float) offset.currentValue() : null
                    : zero;
            float alphaValue = visible != null && position != SheetPosition.Bottom ? ((Number) alpha.currentValue()).floatValue() : 1.0F;
            composer.startReplaceGroup(-1573438198);
            BackdropConsumer backdrop = (BackdropConsumer) composer.consume(BackdropLocals.backdrop);
            composer.end(false);
            composer.startReplaceGroup(-1531715937);
            composer.end(false);
            Context context = (Context) composer.consume(AndroidLocals.context);
            ThemeConfig density = (ThemeConfig) composer.consume(UiLocals.density);
            WeakHashMap insetViews = ViewState.cache;
            // imeBottom is the keyboard's bottom inset in px; noNavigationBar is 1 when the
            // navigation bar reports no bottom inset.
            int imeBottom = ViewHelper.rememberViewState(composer).imeInsets.getBounds().bottom;
            int noNavigationBar = ViewHelper.rememberViewState(composer).navigationBarInsets.getBounds().bottom == 0 ? 1 : 0;
            Easing curve = LinearEasing.curve;
            density.getClass();
            int spacing = density.roundToPx(LinearEasing.bottomSpacing);
            int fullSpacing;
            // Example with no navigation bar and spacing 48px: imeBottom 30 leaves 18px. imeBottom
            // 60 clamps to 0, and so does having no keyboard; both zero cases fall back to
            // fullSpacing (48px) at the toDp step.
            if (noNavigationBar != 0) {
                if (imeBottom > 0) {
                    int reduced = spacing - imeBottom;
                    fullSpacing = spacing;
                    spacing = reduced < 0 ? 0 : reduced;
                } else {
                    fullSpacing = spacing;
                    spacing = 0;
                }
            } else {
                fullSpacing = spacing;
                if (imeBottom > 0) {
                    // With a navigation bar and a keyboard, the above-bar spacing minus the
                    // keyboard inset is used; a non-positive result again falls back to
                    // fullSpacing.
                    spacing = density.roundToPx(LinearEasing.bottomSpacingAboveBar) - imeBottom;
                }
            }
            float bottomSpacing = density.toDp(spacing <= 0 ? fullSpacing : spacing);
            boolean contextChanged = composer.changed(context);
            Object managerSlot = composer.rememberedValue();
            // The AccessibilityManager is fetched again only when the context changes. It may be
            // null, which the exploration check treats as disabled.
            if (contextChanged || managerSlot == empty) {
                managerSlot = (AccessibilityManager) context.getSystemService(AccessibilityManager.class);
                composer.updateRememberedValue(managerSlot);
            }
            AccessibilityManager manager = (AccessibilityManager) managerSlot;
            boolean managerChanged = composer.changed(manager);
            Object explorationSlot = composer.rememberedValue();
            // The state holds a snapshot taken when the manager changes; the ManagerCallback below
            // receives both the manager and this state.
            if (managerChanged || explorationSlot == empty) {
                boolean touchExplorationEnabled;
                if (manager != null && manager.isTouchExplorationEnabled()) {
                    touchExplorationEnabled = true;
                } else {
                    touchExplorationEnabled = false;
                }
                explorationSlot = IntRanges.mutableStateOf(touchExplorationEnabled);
                composer.updateRememberedValue(explorationSlot);
            }
            MutableState touchExploration = (MutableState) explorationSlot;
            // Moves onDismissRequest's slot (bits 4-6) down to bits 1-3, the first slot of the
            // dialog call.
            int dialogChanged = dirtyAll >> 3 & 0xe;
            // Kept in state so readers inside the dialog content see the newest callback.
            MutableState onDismissState = IntRanges.rememberUpdatedState(onDismissRequest, composer);
            Integer softInputMode = (Integer) composer.consume(SheetDialogs.themeCache);
            boolean adjustResize;
            // adjustResize needs both a non-null visible and a soft input mode from themeCache. It
            // also turns decorFitsSystemWindows off in the dialog properties.
            if (visible != null && softInputMode != null) {
                adjustResize = true;
            } else {
                adjustResize = false;
            }
            // windowState starts null and is handed to the sheet content; the window read from it
            // here feeds the window effect.
            Object windowSlot = composer.rememberedValue();
            if (windowSlot == empty) {
                windowSlot = IntRanges.mutableStateOf(null);
                composer.updateRememberedValue(windowSlot);
            }
            MutableState windowState = (MutableState) windowSlot;
            Window window = (Window) windowState.getValue();
            boolean callbackInvalid = composer.changed(touchExploration) | composer.changedInstance(manager);
            Object callbackSlot = composer.rememberedValue();
            if (callbackInvalid || callbackSlot == empty) {
                ManagerCallback managerCallback = new ManagerCallback(11);
                callbackSlot = managerCallback;
                managerCallback.manager = manager;
                managerCallback.touchExploration = touchExploration;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(callbackSlot);
            }
            ComposeUtilsKt.rememberLatestCallback(manager, (Callback2) callbackSlot, composer);
            // Click-outside dismissal is turned off while touch exploration is on, even if
            // properties allow it.
            SheetProperties dialogProperties = new SheetProperties(properties.dismissOnBackPress,
                    properties.dismissOnClickOutside && !(Boolean) touchExploration.getValue(), properties.securePolicy,
                    properties.usePlatformDefaultWidth, properties.decorFitsSystemWindows && !adjustResize, properties.windowTitle,
                    properties.hideNavigationBar, properties.hideStatusBar, 3840);
            // SheetContent bundles everything the dialog body needs, including the derived scale,
            // offset, alpha and bottom spacing in dp. It is built fresh on every execution rather
            // than remembered.
            SheetContent sheet = new SheetContent();
            sheet.position = position;
            sheet.style = style;
            sheet.visible = visible;
            sheet.softInputMode = softInputMode;
            sheet.adjustResize = adjustResize;
            sheet.shape = shape;
            sheet.density = density;
            sheet.context = context;
            sheet.margin = margin;
            sheet.properties = properties;
            sheet.touchExploration = touchExploration;
            sheet.onDismissState = onDismissState;
            sheet.layoutSize = layoutSize;
            sheet.windowState = windowState;
            sheet.elevation = elevation;
            sheet.bottomSpacing = bottomSpacing;
            sheet.maxSize = maxSize;
            sheet.modifier = modifier;
            sheet.backdrop = backdrop;
            sheet.cancelable = cancelable;
            sheet.scale = scaleValue;
            sheet.offset = offsetValue;
            sheet.alpha = alphaValue;
            sheet.content = content;
            VarHandle.storeStoreFence();
            ChannelFactory.dialog(onDismissRequest, dialogProperties, ChannelFactory.composableLambda(-1651889734, sheet, composer), composer,
                    dialogChanged | 0x180);
            boolean windowChanged = composer.changedInstance(window);
            Object windowEffectSlot = composer.rememberedValue();
            // The effect object is rebuilt only when the window instance differs. It captures that
            // window together with the current position, style, visible, soft input mode and
            // adjustResize.
            if (windowChanged || windowEffectSlot == empty) {
                WindowEffectArgs windowEffectArgs = new WindowEffectArgs();
                windowEffectSlot = windowEffectArgs;
                windowEffectArgs.window = window;
                windowEffectArgs.position = position;
                windowEffectArgs.style = style;
                windowEffectArgs.visible = visible;
                windowEffectArgs.softInputMode = softInputMode;
                windowEffectArgs.adjustResize = adjustResize;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(windowEffectSlot);
            }
            ComposeUtilsKt.registerChangeHandler((ActionProvider) windowEffectSlot, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // Both the executed and the skipped path store a SheetContentArgs(1) block so the scope
        // can rerun with the original changed masks.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            SheetContentArgs args = new SheetContentArgs(1);
            args.modifier = modifier;
            args.onDismissRequest = onDismissRequest;
            args.style = style;
            args.cancelable = cancelable;
            args.position = position;
            args.shape = shape;
            args.elevation = elevation;
            args.properties = properties;
            args.visible = visible;
            args.margin = margin;
            args.maxSize = maxSize;
            args.content = content;
            args.changed = changed;
            args.changed1 = changed1;
            VarHandle.storeStoreFence();
            scope.block = args;
        }
    }

    /**
     * Bottom sheets are anchored bottom-centre and all others centred. The window gets a
     * transparent background, no blur, and its dim amount from style.
     */
    public static final void applyWindowAttributes(SheetPosition position, SheetStyle style, Boolean visible, Integer softInputMode,
            boolean adjustResize, Window window) {
        window.setGravity(position == SheetPosition.Bottom ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        window.setBackgroundBlurRadius(0);
        window.setDimAmount(style.dimAmount);
        // FLAG_DIM_BEHIND is cleared only when visible is exactly false. Both null and true
        // keep the dim.
        if (ColorTransformFactory.areEqual(visible, Boolean.FALSE)) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Window animations are used only when visible is null, picking one of two resources by
        // position. This matches sheetDialog, which animates scale, alpha and offset only when
        // visible is non-null.
        window.setWindowAnimations(visible == null ? position == SheetPosition.Bottom ? 2131492864 : 2131492865 : 0);
        // A null softInputMode leaves the window's mode untouched. With adjustResize, 0x15 becomes
        // 0x35: 0x15 & ~0xf0 = 0x05, then | 0x30, so the low state bits survive.
        if (softInputMode != null) {
            int mode = softInputMode.intValue();
            // Replace the adjust bits of the soft input mode.
            window.setSoftInputMode(adjustResize ? mode & ~0xf0 | 0x30 : mode);
        }
    }

    /**
     * An outer box records placement into remembered state. An inner box applies scale, offset and
     * alpha through a layer block, clips to shape, and paints the shadow behind with ShadowDrawer
     * before hosting content in a box scope.
     */
    public static final void sheetSurface(Modifier2 modifier, BackdropConsumer backdrop, SheetStyle style, PlacementProvider shape,
            ShadowShaderBuilder shadow, boolean drawShadow, float elevation, float shadowRadius, float scale, Float offset,
            float fallbackOffset, float alpha, Callback2 onPlaced, ItemBuilder content, Composer composer, int changed) {
        composer.startRestartGroup(-641059962);
        // Every parameter is compared by the composer and the answers are ORed onto changed,
        // instead of relying on the caller's slot bits.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        int dirtyNull = dirty | (composer.changed(null) ? 32 : 16);
        int dirtyAll = dirtyNull | (composer.changedInstance(backdrop) ? 256 : 128) | (composer.changed(style) ? 2048 : 1024)
                | (composer.changed(shape) ? 16384 : 8192) | (composer.changedInstance(shadow) ? 131072 : 65536)
                | (composer.changed(drawShadow) ? 1048576 : 524288) | (composer.changed(elevation) ? 8388608 : 4194304)
                | (composer.changed(shadowRadius) ? 67108864 : 33554432) | (composer.changed(scale) ? 536870912 : 268435456);
        // onPlaced's slot is preset to 0xc00 rather than compared; offset, fallbackOffset, alpha
        // and content fill the other slots.
        int dirty1 = 0xc00 | (composer.changed(offset) ? 4 : 2) | (composer.changed(fallbackOffset) ? 32 : 16)
                | (composer.changed(alpha) ? 256 : 128) | (composer.changedInstance(content) ? 16384 : 8192);
        // Work is skipped only when every slot reports "same": 0x2492 covers offset,
        // fallbackOffset, alpha, onPlaced and content in dirty1.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            composer.startReplaceGroup(1902803927);
            composer.end(false);
            composer.startReplaceGroup(1902975543);
            composer.end(false);
            RenderNode2 item = IntRanges.rememberAnimatedItem(composer);
            ThemeConfig density = (ThemeConfig) composer.consume(UiLocals.density);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(UiLocals.layoutDirection);
            // One anti-aliased Paint is remembered for the composable's lifetime and handed to the
            // shadow drawer.
            Object paintSlot = composer.rememberedValue();
            Spec empty = ConstantsHolder.instance;
            if (paintSlot == empty) {
                paintSlot = new Paint(Paint.ANTI_ALIAS_FLAG);
                composer.updateRememberedValue(paintSlot);
            }
            Paint paint = (Paint) paintSlot;
            Object placementSlot = composer.rememberedValue();
            // placement starts null and is given to both the positioning callback and
            // ShadowDrawer.
            if (placementSlot == empty) {
                StaticLambdas policy = StaticLambdas.statePolicy;
                MutableState placementState = new MutableState(null, policy);
                composer.updateRememberedValue(placementState);
                placementSlot = placementState;
            }
            MutableState placement = (MutableState) placementSlot;
            Object placedSlot = composer.rememberedValue();
            if (placedSlot == empty) {
                StateCallback stateCallback = new StateCallback(4);
                placedSlot = stateCallback;
                stateCallback.state = placement;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(placedSlot);
            }
            Modifier2 placed = ShadowHelpers.onPositioned(modifier, (Callback2) placedSlot);
            BoxAlignment alignment = LayoutConstants.topStart;
            BoxPolicy outerPolicy = BoxLayouts.boxMeasurePolicy(alignment, false);
            // Standard node emission: create a node while inserting, otherwise reuse it, then set
            // measure policy, locals, key hash and modifier.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentStateMap localMap = composer.currentCompositionLocalMap();
            Modifier2 outerModifier = ComposeUtils.materializeModifier(composer, placed);
            ComposeUiNodes.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, outerPolicy);
            NodeSetter setLocalMap = LayoutConstants.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutConstants.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            NodeUpdater.set(setModifier, composer, outerModifier);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            int scaleBits = dirtyAll & 0x70000000;
            int offsetBits = dirty1 & 0xe;
            int alphaBits = dirty1 & 0x380;
            // Set when scale, offset, fallbackOffset or alpha reads changed in its slot (for
            // example 0x20000000 for scale, 4 for offset); the LayerBlock is then rebuilt with the
            // new values.
            int layerInvalid = (scaleBits == 536870912 ? 1 : 0) | (offsetBits == 4 ? 1 : 0) | (alphaBits == 256 ? 1 : 0)
                    | ((dirty1 & 0x70) == 32 ? 1 : 0);
            Object layerSlot = composer.rememberedValue();
            if (layerInvalid != 0 || layerSlot == empty) {
                LayerBlock layerBlock = new LayerBlock();
                layerSlot = layerBlock;
                layerBlock.scale = scale;
                layerBlock.offset = offset;
                layerBlock.alpha = alpha;
                layerBlock.fallbackOffset = fallbackOffset;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(layerSlot);
            }
            // The chain applies the layer first, then onPlaced, then the clip to shape; the shadow
            // is added afterwards through drawBehind.
            Modifier2 layered = ComposeUtils.clip(
                    ShadowHelpers.onPositioned(UiFunctions.withLayer(base, (Callback2) layerSlot), onPlaced), shape);
            // ShadowDrawer is rebuilt when a transform value, style, shadow, drawShadow, elevation
            // or shadowRadius slot reads changed, or when item, paint, density or layout direction
            // differ.
            boolean drawInvalid = offsetBits == 4 | scaleBits == 536870912 | alphaBits == 256 | composer.changedInstance(null)
                    | composer.changedInstance(null) | composer.changedInstance(item) | composer.changed(density)
                    | composer.changed(layoutDirection.ordinal()) | (dirtyAll & 0x1c00) == 2048
                    | ((0x70000 & dirtyAll) == 131072 || composer.changedInstance(shadow)) | composer.changedInstance(paint)
                    | (0x1c00000 & dirtyAll) == 8388608 | (0xe000000 & dirtyAll) == 67108864 | (0x380000 & dirtyAll) == 1048576;
            Object drawSlot = composer.rememberedValue();
            if (drawInvalid || drawSlot == empty) {
                ShadowDrawer shadowDrawer = new ShadowDrawer();
                drawSlot = shadowDrawer;
                shadowDrawer.scale = scale;
                shadowDrawer.offset = offset;
                shadowDrawer.alpha = alpha;
                shadowDrawer.style = style;
                shadowDrawer.shadow = shadow;
                shadowDrawer.placement = placement;
                shadowDrawer.paint = paint;
                shadowDrawer.elevation = elevation;
                shadowDrawer.shadowRadius = shadowRadius;
                shadowDrawer.drawShadow = drawShadow;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(drawSlot);
            }
            Modifier2 drawn = ComposeExtras.drawBehind(layered, (Callback2) drawSlot);
            BoxPolicy innerPolicy = BoxLayouts.boxMeasurePolicy(alignment, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentStateMap innerLocalMap = composer.currentCompositionLocalMap();
            Modifier2 innerModifier = ComposeUtils.materializeModifier(composer, drawn);
            composer.startReusableNode();
            int contentBits = dirty1 >> 3 & 0x1c00;
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
            NodeUpdater.set(setLocalMap, composer, innerLocalMap);
            ShaderBuilder.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, innerModifier);
            // Content's slot (bits 13-15 of dirty1) is shifted by 3 and then 6 into bits 4-6, and
            // 6 fills the receiver slot. For example, content changed (0x4000) yields 0x20 | 6 =
            // 0x26.
            Integer contentChanged = contentBits >> 6 & 0x70 | 6;
            content.invoke(BoxScopeHolder.INSTANCE, composer, contentChanged);
            // The two ends close the inner node and then the outer one, in that order.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block stores every argument so the scope can call sheetSurface again with
        // the same inputs.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            ScrimArgs args = new ScrimArgs();
            args.modifier = modifier;
            args.backdrop = backdrop;
            args.style = style;
            args.shape = shape;
            args.shadow = shadow;
            args.drawShadow = drawShadow;
            args.elevation = elevation;
            args.shadowRadius = shadowRadius;
            args.scale = scale;
            args.offset = offset;
            args.fallbackOffset = fallbackOffset;
            args.alpha = alpha;
            args.onPlaced = onPlaced;
            args.content = content;
            VarHandle.storeStoreFence();
            scope.block = args;
        }
    }
}
