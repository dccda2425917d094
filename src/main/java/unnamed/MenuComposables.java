/*
 * Builds a popup menu with Compose. A style wrapper supplies the style and a null parent-menu
 * local. Inside it, the menu body checks nesting depth and either hands off to a cascading menu or
 * builds a single popup. The popup host positions and shows a window while the menu is expanded or
 * still animating, and the list inside lays out rows with a shared pressed indicator. Every
 * function follows the same runtime protocol: open a restart group, fold each argument's change
 * state into packed "dirty" ints, skip when nothing changed, read remembered slots in a fixed
 * order, and install a restart block holding its arguments on exit. A TargetChannel remembered by
 * the body is the single state object that the list, its pointer handler, the indicator and each
 * row's click action share for pressed and indicator indices.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.PathInterpolator;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static composables and one constant and has no instance fields, so all state travels
 * through parameters, CompositionLocals and the composer's remembered slots.
 */
public abstract class MenuComposables {

    /**
     * Evaluates to 8.0: 5.0 minus 1.5 is 3.5, doubled to 7.0, plus 1.0. The list converts it with
     * dpToPx as the edge offset handed to the pointer handler, so it is a dp value; at density 2.0
     * it becomes 16 px.
     */
    public static final float EDGE_OFFSET = (5.0F - 1.5F + 0.0F) * 2.0F + 0.0F + 1.0F + 0.0F;

    /**
     * The dirty int packs one 3-bit change slot per parameter, starting at bit 1: a slot value of
     * 4 means the argument differs from the last composition and 2 means it is the same. Ten slots
     * fill the first int, so shadowEnabled spills into dirty1.
     */
    public static final void menuContent(boolean expanded, ActionProvider onDismissRequest, ArrayList items, Callback2 onItemClick, Modifier2 modifier, WindowConfig properties, MenuController menuController, int maxLines, boolean shadowEnabled, Composer composer, int changed) {
        composer.startRestartGroup(1452353657);
        // Slots hold expanded, onDismissRequest, items, onItemClick, modifier, a constant 0L,
        // properties, menuController, a constant null and maxLines in that order. Callbacks use
        // changedInstance, which compares by reference, and the rest use changed. Each slot is
        // computed here and ORed over the caller's bits.
        int dirty = changed | (composer.changed(expanded) ? 4 : 2) | (composer.changedInstance(onDismissRequest) ? 32 : 16)
                | (composer.changed(items) ? 256 : 128) | (composer.changedInstance(onItemClick) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192) | (composer.changed(0L) ? 131072 : 65536)
                | (composer.changed(properties) ? 1048576 : 524288)
                | (composer.changed(menuController) ? 8388608 : 4194304) | (composer.changed(null) ? 67108864 : 33554432)
                | (composer.changed(maxLines) ? 536870912 : 268435456);
        int dirty1;
        if (composer.changed(shadowEnabled)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        // Mask 0x12492493 keeps bit 0 and the lowest bit of each slot, and equals 306783378 only
        // when bit 0 is clear and every slot reads 2 (same). So the body runs if any argument
        // differs or shadowEnabled's slot in dirty1 isn't 2; otherwise skipToGroupEnd keeps the
        // previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            composer.startDefaults();
            // No parameter here has a default, so the defaults group is only opened and closed;
            // when bit 0 of changed is set and defaults are still valid, the group's contents are
            // skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Only two menu levels are supported: a child may not have children of its own.
            if (!items.isEmpty()) {
                int size = items.size();
                int index = 0;
                while (index < size) {
                    Object item = items.get(index);
                    index++;
                    List children = ((MenuItemData) item).children;
                    if (children != null && children.isEmpty()) {
                        continue;
                    }
                    Iterator iterator = children.iterator();
                    while (iterator.hasNext()) {
                        if (!((MenuItemData) iterator.next()).children.isEmpty()) {
                            Preconditions.throwIllegalArgumentMessage("Menu 只支持两级菜单");
                            return;
                        }
                    }
                }
            }
            // Labeled block: the do-while walks items until one has children. If none does, index
            // reaches size and break cascading falls through to the single-level popup. Example:
            // three childless items reach index 3 and break; if the second item has a child, the
            // loop stops at index 1 and the cascading path runs.
            cascading: {
                if (!items.isEmpty()) {
                    int size = items.size();
                    int index = 0;
                    Object item;
                    do {
                        if (index >= size) {
                            break cascading;
                        }
                        item = items.get(index);
                        index++;
                    } while (((MenuItemData) item).children.isEmpty());
                    // At least one item has a submenu: render the cascading variant instead.
                    composer.startReplaceGroup(-432121425);
                    // Forwards dirty with bit 0 cleared (mask 0x7ffffffe) and only shadowEnabled's
                    // slot from dirty1, so the cascading menu gets the same change knowledge and
                    // can skip on its own.
                    MenuWidgets.cascadingMenu(expanded, onDismissRequest, items, onItemClick, modifier, properties, menuController, maxLines, shadowEnabled, composer, dirty & 0x7ffffffe, dirty1 & 0xe);
                    composer.end(false);
                    // This branch returns early, so it must close the restart group itself and
                    // install a restart block. Without that the composer's group stack would be
                    // unbalanced and an invalidated scope would have nothing to re-run. The block
                    // captures every argument so the restart can call menuContent again with them.
                    RecomposeScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        MenuContentBlock block = new MenuContentBlock(0);
                        block.expanded = expanded;
                        block.onDismissRequest = onDismissRequest;
                        block.items = items;
                        block.onItemClick = onItemClick;
                        block.modifier = modifier;
                        block.properties = properties;
                        block.menuController = menuController;
                        block.maxLines = maxLines;
                        block.shadowEnabled = shadowEnabled;
                        // storeStoreFence orders the field writes before the store that publishes
                        // the block into scope.block, so a reader that sees the block also sees
                        // its fields filled in.
                        VarHandle.storeStoreFence();
                        scope.block = block;
                        return;
                    }
                    return;
                }
            }
            // The empty replace group gives this path a slot layout distinct from the cascading
            // path, so switching between them drops the other path's remembered values instead of
            // reading them as this path's.
            composer.startReplaceGroup(-431911927);
            composer.end(false);
            // Remembered slots are positional. rememberedValue returns the sentinel
            // ConstantsHolder.instance on the first composition, and the new value is stored with
            // updateRememberedValue. Every later composition must read slots in the same order, so
            // these reads can't be reordered or made conditional without a surrounding group. The
            // TargetChannel created here lasts as long as this call site and becomes the list's
            // state.
            Object remembered = composer.rememberedValue();
            Spec emptyValue = ConstantsHolder.instance;
            if (remembered == emptyValue) {
                remembered = new TargetChannel();
                composer.updateRememberedValue(remembered);
            }
            TargetChannel menuState = (TargetChannel) remembered;
            // expandedBits isolates expanded's slot in bits 1–3 so it can be forwarded unchanged
            // as the first slot of the animator, physics and popup host calls.
            int expandedBits = dirty & 0xe;
            PanelAnimator animator = PanelAnimators.rememberPanelAnimator(expanded, composer, expandedBits);
            FlingPhysics physics = MenuWidgets.rememberFlingPhysics(expanded, composer, expandedBits);
            Registration styleKey = MenuStyleLocals.LOCAL_STYLE;
            // Placement comes from LOCAL_STYLE, which the provider wrapper fills; consume also
            // subscribes this scope, so a new style re-runs the body.
            PlacementProvider placement = ((CouiMenuStyle) composer.consume(styleKey)).shape;
            Renderer renderer = (Renderer) composer.consume(RendererKey.local);
            CouiMenuShadow shadow;
            // A shadow is built only when a Renderer is provided and the menu is either expanded
            // or still animating its collapse. Otherwise an empty CouiMenuShadow stands in, so the
            // modifier chain can still read shadow.drawing and shadow.surface.
            if (renderer != null && (expanded || animator.isShown())) {
                composer.startReplaceGroup(-431568385);
                PathInterpolator interpolator = FlingPhysics.interpolator;
                // dirty << 6 & 0x380 moves expanded's slot from bits 1–3 to bits 7–9, its third
                // position in the callee, and dirty1 << 15 & 0x70000 puts shadowEnabled in bits
                // 16–18, its sixth. The defaults mask 1984 covers bits 6–10, the five trailing
                // nulls.
                shadow = ShadowHelpers.createShadowLight(renderer, placement, expanded, animator, physics, shadowEnabled, null, null, null, null, null, composer,
                        dirty << 6 & 0x380 | 0x9008 | dirty1 << 15 & 0x70000, 1984);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-431459513);
                composer.end(false);
                shadow = new CouiMenuShadow(ModifierCompanion.INSTANCE, ModifierCompanion.INSTANCE);
            }
            // The dismiss handler is rebuilt when expanded's slot reads 4 or onDismissRequest's
            // slot reads 32, both meaning different. That way the ClickHandler always captures the
            // current expanded flag, state and callback, and the remembered one is reused
            // otherwise.
            int dismissChanged = (expandedBits == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object dismissValue = composer.rememberedValue();
            if (dismissChanged != 0 || dismissValue == emptyValue) {
                dismissValue = new ClickHandler(expanded, menuState, onDismissRequest);
                composer.updateRememberedValue(dismissValue);
            }
            ActionProvider dismissHandler = (ActionProvider) dismissValue;
            long background;
            // With a Renderer the host gets a background of 0L and the menu relies on
            // shadow.surface in the modifier chain; without one the style's surfaceColor is
            // used. Each branch has its own replace group, so a Renderer appearing or disappearing
            // doesn't shift the slots that follow.
            if (renderer != null) {
                composer.startReplaceGroup(-152450940);
                composer.end(false);
                background = 0L;
            } else {
                composer.startReplaceGroup(-152449310);
                background = ((CouiMenuStyle) composer.consume(styleKey)).colors.surfaceColor;
                composer.end(false);
            }
            // Chains the caller's modifier, then the shadow, then the shadow's background, and
            // limits the width to between 128 and 280 dp, so long titles can widen the menu only
            // up to 280 dp.
            Modifier2 menuModifier = SizeModifiers.widthIn(modifier.then(shadow.drawing).then(shadow.surface), 128.0F, 280.0F);
            // MenuItemsContent carries the items, expanded flag, click callback, shared state and
            // maxLines into the popup's content; rememberTwoKeyCallback wraps it as a content
            // block under a fixed key.
            MenuItemsContent content = new MenuItemsContent();
            content.items = items;
            content.expanded = expanded;
            content.onItemClick = onItemClick;
            content.state = menuState;
            content.maxLines = maxLines;
            VarHandle.storeStoreFence();
            ItemBuilder contentBlock = ComposeHelpers.rememberTwoKeyCallback(-209092185, content, composer);
            PathInterpolator interpolator = FlingPhysics.interpolator;
            // The packed int remaps slots onto the host's positions: expanded stays in bits 1–3,
            // menuController moves from bits 22–24 down to 10–12, the constant 0L slot keeps bits
            // 16–18, and properties moves from 19–21 up to 28–30. The defaults mask 1047552 covers
            // bits 10–19, so the host replaces every null or false passed for its optional
            // parameters.
            menuPopupHost(expanded, animator, physics, menuController, dismissHandler, placement, background, menuModifier, properties, null, false, null, null, null, null, null, null, null, false, contentBlock, composer,
                    expandedBits | 0x240 | dirty >> 12 & 0x1c00 | dirty & 0x70000 | dirty << 9 & 0x70000000, 0, 1047552);
        } else {
            // Nothing changed, so the composer keeps the previous output; the restart block is
            // still installed.
            composer.skipToGroupEnd();
        }
        // Normal exit: as in the cascading branch, the restart block records the arguments so an
        // invalidated scope can call menuContent again with them.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            MenuContentBlock block = new MenuContentBlock(1);
            block.expanded = expanded;
            block.onDismissRequest = onDismissRequest;
            block.items = items;
            block.onItemClick = onItemClick;
            block.modifier = modifier;
            block.properties = properties;
            block.menuController = menuController;
            block.maxLines = maxLines;
            block.shadowEnabled = shadowEnabled;
            VarHandle.storeStoreFence();
            scope.block = block;
        }
    }

    /**
     * Emits an outer Column holding a top-start Box, in which the pressed indicator and a Column
     * of rows are stacked. The defaults bits mark parameters to replace: 0x1 modifier, 0x80
     * maxLines, 0x100 hoverTarget, 0x200 selectedIndex and 0x400 onFirstItemClick, while 0x40
     * covers a slot always compared against null. Example: defaults 0x700 resolves hoverTarget,
     * selectedIndex and onFirstItemClick to null.
     */
    public static final void menuItemList(Modifier2 modifier, List items, boolean interactive, Callback2 onItemClick, TargetChannel state, CoroutineScope scope, int maxLines, HoverTarget hoverTarget, Integer selectedIndex, ActionProvider onFirstItemClick, Composer composer, int changed, int defaults) {
        Integer zero = 0;
        // getClass calls act as null checks: a null items, onItemClick, state or scope throws
        // NullPointerException before any group opens, so the composer's groups are never left
        // half-open by them.
        items.getClass();
        onItemClick.getClass();
        state.getClass();
        scope.getClass();
        composer.startRestartGroup(-284027841);
        int modifierDefault = defaults & 1;
        Modifier2 resolvedModifier;
        int dirty;
        // A slot is only computed when the caller left it as 0; a caller that already knows the
        // state passes it in changed. A defaulted modifier is marked 6, so it never reads as
        // different.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When bit 0x40 of changed is set, items is compared by reference with
            // changedInstance; otherwise it is compared with changed.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(interactive) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(state) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(scope) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(null) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            // maxLines reads different only when it isn't defaulted and its value changed; a
            // defaulted maxLines gets 4194304, which is the 'same' value 2 in bits 22–24.
            dirty |= (defaults & 0x80) == 0 && composer.changed(maxLines) ? 8388608 : 4194304;
        }
        int hoverDefault = defaults & 0x100;
        // hoverBits starts with both bits of hoverTarget's slot set, the marking other defaulted
        // parameters also get, and is used unchanged when hoverTarget is defaulted.
        int hoverBits = 100663296;
        if (hoverDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                hoverBits = ((changed & 0x8000000) == 0 ? composer.changed(hoverTarget) : composer.changedInstance(hoverTarget)) ? 67108864 : 33554432;
                dirty |= hoverBits;
            }
        } else {
            dirty |= hoverBits;
        }
        int selectedDefault = defaults & 0x200;
        if (selectedDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(selectedIndex) ? 536870912 : 268435456;
        }
        int firstClickDefault = defaults & 0x400;
        int dirty1;
        if (firstClickDefault != 0) {
            dirty1 = 6;
        } else {
            dirty1 = composer.changedInstance(onFirstItemClick) ? 4 : 2;
        }
        // 3 is the value used when maxLines is defaulted through bit 0x80.
        int resolvedMaxLines = 3;
        Integer resolvedSelected;
        ActionProvider resolvedFirstClick;
        HoverTarget resolvedHover;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            composer.startDefaults();
            Modifier2 empty = ModifierCompanion.INSTANCE;
            // With bit 0 of changed set and valid defaults, the defaults were resolved on an
            // earlier pass, so the group is skipped and the arguments are taken as given.
            // Otherwise each defaulted parameter gets its default value here.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    // Clears maxLines's slot, bits 22–24, so the substituted default isn't later
                    // read as a state the caller reported.
                    dirty &= 0xfe3fffff;
                }
                resolvedMaxLines = maxLines;
                resolvedHover = hoverTarget;
                resolvedSelected = selectedIndex;
                resolvedFirstClick = onFirstItemClick;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = empty;
                }
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                } else {
                    resolvedMaxLines = maxLines;
                }
                if (hoverDefault != 0) {
                    resolvedHover = null;
                } else {
                    resolvedHover = hoverTarget;
                }
                if (selectedDefault != 0) {
                    resolvedSelected = null;
                } else {
                    resolvedSelected = selectedIndex;
                }
                if (firstClickDefault != 0) {
                    resolvedFirstClick = null;
                } else {
                    resolvedFirstClick = onFirstItemClick;
                }
            }
            composer.endDefaults();
            // All three come from the shared state, so the pointer handler, the indicator and each
            // row's click action read and write the same pressed and indicator indices.
            NullableIntState pressedIndex = state.pressedIndex;
            NullableIntState indicatorIndex = state.indicatorIndex;
            StateKey groupKey = state.groupKey;
            // rememberUpdated keeps one holder whose value is refreshed every composition, so the
            // long-lived pointer handler always reaches the latest onItemClick without being
            // rebuilt for a new lambda.
            MutableValue latestOnItemClick = IntRanges.rememberUpdatedState(onItemClick, composer);
            Context context = (Context) composer.consume(CompositionLocals.context);
            boolean contextChanged = composer.changed(context);
            Object remembered = composer.rememberedValue();
            Spec emptyValue = ConstantsHolder.instance;
            // The AccessibilityManager is looked up once per Context and cached in a slot; a
            // different Context triggers a fresh getSystemService lookup.
            if (contextChanged || remembered == emptyValue) {
                remembered = context.getSystemService(AccessibilityManager.class);
                composer.updateRememberedValue(remembered);
            }
            AccessibilityManager accessibilityManager = (AccessibilityManager) remembered;
            ZIndexNode zIndexNode = (ZIndexNode) composer.consume(AccessibilityKeys.localZIndexNode);
            Object rememberedOffset = composer.rememberedValue();
            if (rememberedOffset == emptyValue) {
                // A mutable holder that starts at the boxed 0 and is created once for this call
                // site.
                rememberedOffset = IntRanges.mutableStateOf(zero);
                composer.updateRememberedValue(rememberedOffset);
            }
            MutableValue scrollOffset = (MutableValue) rememberedOffset;
            DensityScope density = (DensityScope) composer.consume(CompositionLocals.DENSITY);
            // Three pixel sizes come from the current density: a row height of 40 dp, EDGE_OFFSET
            // of 8 dp and an edge padding of 8 dp, which at density 2.0 are 80, 16 and 16 px. The
            // 40 dp row height must match the 40 dp heights in menuItem and menuIndicator, or the
            // offsets and the indicator would drift from the drawn rows.
            int itemHeight = density.dpToPx(40.0F);
            int edgeOffset = density.dpToPx(MenuComposables.EDGE_OFFSET);
            int edgePadding = density.dpToPx(8.0F);
            // Top offset of every item, each row being itemHeight tall.
            ArrayList offsets = new ArrayList<>(ListUtils.collectionSize(items));
            Iterator iterator = items.iterator();
            int offset = 0;
            while (iterator.hasNext()) {
                ((MenuItemData) iterator.next()).getClass();
                // offset is a running sum, so n items give offsets 0 up to (n − 1) × itemHeight.
                // Example: three items at density 2.0 give [0, 80, 160]; an empty list gives an
                // empty offsets list.
                offsets.add(Integer.valueOf(offset));
                offset += itemHeight;
            }
            // A supplied HoverTarget receives the items, their offsets, a top padding of 0 and the
            // row height on every composition, so it shares the geometry used for the drawn rows.
            if (resolvedHover != null) {
                resolvedHover.items = items;
            }
            if (resolvedHover != null) {
                resolvedHover.offsets = offsets;
            }
            if (resolvedHover != null) {
                resolvedHover.topPadding = 0;
            }
            if (resolvedHover != null) {
                resolvedHover.itemHeight = itemHeight;
            }
            Modifier2 gestureModifier;
            // Pointer input is attached only when the list is interactive and no HoverTarget is
            // supplied; otherwise the empty modifier is used and taps reach rows only through
            // their own click modifiers.
            if (interactive && resolvedHover == null) {
                composer.startReplaceGroup(-385912327);
                // The keys array restarts pointerInput whenever any key changes; the sixth entry
                // is the boxed 0, matching the top padding of 0 given to the handler.
                Object[] keys = new Object[9];
                keys[0] = interactive;
                keys[1] = items;
                keys[2] = itemHeight;
                keys[3] = edgeOffset;
                keys[4] = offsets;
                keys[5] = zero;
                keys[6] = edgePadding;
                keys[7] = zIndexNode;
                keys[8] = accessibilityManager;
                // Rebuilds the handler when captured values change: geometry, items (by reference
                // when bit 0x40 is set), scope's slot reading 131072, the accessibility manager,
                // state's slot reading 16384, either index holder, the z-index node or the click
                // holder. The | operators make every changed call run, because each call reads the
                // next slot and skipping one would misalign the rest.
                boolean handlerChanged = composer.changedInstance(offsets) | composer.changed(itemHeight) | composer.changed(edgePadding) | composer.changed(0)
                        | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(items)) | composer.changed(edgeOffset) | (dirty & 0x70000) == 131072
                        | composer.changedInstance(accessibilityManager) | (dirty & 0xe000) == 16384 | composer.changed(pressedIndex) | composer.changed(indicatorIndex)
                        | composer.changedInstance(zIndexNode) | composer.changed(latestOnItemClick);
                Object handler = composer.rememberedValue();
                if (handlerChanged || handler == emptyValue) {
                    // All fields are set before the fence and the remember, so the handler is
                    // complete when pointerInput first uses it.
                    PointerHandler pointerHandler = new PointerHandler();
                    handler = pointerHandler;
                    pointerHandler.scope = scope;
                    pointerHandler.accessibilityManager = accessibilityManager;
                    pointerHandler.state = state;
                    pointerHandler.zIndexNode = zIndexNode;
                    pointerHandler.edgePadding = edgePadding;
                    pointerHandler.topPadding = 0;
                    pointerHandler.offsets = offsets;
                    pointerHandler.itemHeight = itemHeight;
                    pointerHandler.items = items;
                    pointerHandler.pressedIndex = pressedIndex;
                    pointerHandler.indicatorIndex = indicatorIndex;
                    pointerHandler.edgeOffset = edgeOffset;
                    pointerHandler.onItemClick = latestOnItemClick;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(handler);
                }
                gestureModifier = EventModifiers.pointerInput(empty, keys, (PointerInputEventHandler) handler);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-380114397);
                composer.end(false);
                gestureModifier = empty;
            }
            Modifier2 listModifier = ComposeUtils.paddingDefault(resolvedModifier.then(gestureModifier), 0.0F, 1);
            int hoverChanged;
            // hoverChanged is 1 when hoverTarget's slot reads 67108864 (different) or when bit
            // 0x8000000 is set and the reference changed; the HoverTargetUpdater is then rebuilt
            // around the new target.
            if ((dirty & 0xe000000) != 67108864 && ((dirty & 0x8000000) == 0 || !composer.changedInstance(resolvedHover))) {
                hoverChanged = 0;
            } else {
                hoverChanged = 1;
            }
            Object positionCallback = composer.rememberedValue();
            if (hoverChanged != 0 || positionCallback == emptyValue) {
                HoverTargetUpdater updater = new HoverTargetUpdater(1);
                positionCallback = updater;
                updater.target = resolvedHover;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(positionCallback);
            }
            // The updater runs through onPositioned after the list is placed, holding the resolved
            // hover target, which may be null.
            Modifier2 positionedModifier = ShadowHelpers.onPositioned(listModifier, (Callback2) positionCallback);
            VerticalArrangement arrangement = LayoutHelpers.arrangementTop;
            HorizontalAlignment alignStart = LayoutConstants.alignStart;
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(arrangement, alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentStateMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeUtils.materializeModifier(composer, positionedModifier);
            ComposeUiNodes.COMPANION.getClass();
            // Node emission follows the composer protocol: startReusableNode, then createNode on
            // the first insert or useNode to reuse the existing node. The measure policy, local
            // map and key hash are set before reconcile and the modifier after it, and each node
            // is closed later by a matching end(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutConstants.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = LayoutConstants.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            NodeUpdater.reconcile(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            composer.startReplaceGroup(1392519449);
            composer.end(false);
            // A Box aligned top-start stacks the indicator and the rows' Column at the same
            // origin, so an indicator offset derived from the row offsets lines up with the rows.
            BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(LayoutConstants.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentStateMap boxLocalMap = composer.currentCompositionLocalMap();
            Modifier2 boxModifier = ComposeUtils.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocalMap);
            NodeKeyHash.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxModifier);
            // The group is keyed by state.groupKey's current key, so when that key changes the
            // indicator's remembered values and effects are discarded and created anew.
            composer.startGroup(-1252639072, 0, groupKey.currentKey(), null);
            // Turns the indicator index into a dp offset: index 1 at density 2.0 finds 80 px in
            // offsets and becomes 40 dp. An index past the end yields null from getOrNull, as does
            // no index at all, and menuIndicator then draws nothing.
            Number indicator = (Integer) indicatorIndex.getValue();
            DpBox indicatorOffset;
            if (indicator != null) {
                Number itemOffset = (Integer) ListUtils.getOrNull(indicator.intValue(), offsets);
                indicatorOffset = itemOffset != null ? DpBox.of(density.pxToDp(itemOffset.intValue())) : null;
            } else {
                indicatorOffset = null;
            }
            // pressed is true whenever any row index is held in pressedIndex, not only the
            // indicator's row.
            boolean pressed = (Integer) pressedIndex.getValue() != null;
            ZoneRegistry indicatorAnimation = (ZoneRegistry) state.indicatorAnimation.getValue();
            boolean indicatorVisible = (Boolean) state.indicatorVisible.getValue();
            boolean resetChanged = composer.changed(pressedIndex) | composer.changed(indicatorIndex);
            Object reset = composer.rememberedValue();
            // The IndicatorReset captures both index holders and becomes the indicator's reset
            // callback; it is rebuilt only when either holder instance changes.
            if (resetChanged || reset == emptyValue) {
                IndicatorReset indicatorReset = new IndicatorReset(15);
                reset = indicatorReset;
                indicatorReset.pressedIndex = pressedIndex;
                indicatorReset.indicatorIndex = indicatorIndex;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(reset);
            }
            menuIndicator(indicatorOffset, pressed, indicatorAnimation, indicatorVisible, (ActionProvider) reset, composer, 512);
            composer.end(false);
            ColumnPolicy itemsPolicy = ColumnLayouts.columnMeasurePolicy(arrangement, alignStart, composer, 0);
            int itemsKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentStateMap itemsLocalMap = composer.currentCompositionLocalMap();
            Modifier2 itemsModifier = ComposeUtils.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, itemsPolicy);
            NodeUpdater.set(setLocalMap, composer, itemsLocalMap);
            NodeKeyHash.applyKeyHash(itemsKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, itemsModifier);
            composer.startReplaceGroup(21599311);
            // Rows are emitted in list order with fixed group keys, so on recomposition they are
            // matched by position rather than by item identity.
            Iterator itemIterator = items.iterator();
            int index = 0;
            while (itemIterator.hasNext()) {
                Object next = itemIterator.next();
                int nextIndex = index + 1;
                // index counts up from 0 and can only turn negative by overflowing int, in which
                // case throwIndexOverflow stops the loop.
                if (index < 0) {
                    LayoutHelpers.throwIndexOverflow();
                    throw null;
                }
                MenuItemData item = (MenuItemData) next;
                item.getClass();
                composer.startReplaceGroup(-752011142);
                composer.end(false);
                ActionProvider firstClick;
                // Only row 0 can receive onFirstItemClick; every other row gets null here.
                if (index == 0) {
                    firstClick = resolvedFirstClick;
                } else {
                    firstClick = null;
                }
                // A null selectedIndex selects no row; indicatorShown is true for every row once
                // any indicator index is set.
                boolean selected = resolvedSelected != null && index == resolvedSelected.intValue();
                boolean indicatorShown = (Integer) indicatorIndex.getValue() != null;
                ActionProvider itemClick;
                // A row gets no click action when the list isn't interactive and it has no
                // first-row action; menuItem then adds no clickable modifier. Example: interactive
                // false with onFirstItemClick supplied leaves only row 0 clickable.
                if (!interactive && firstClick == null) {
                    composer.startReplaceGroup(-751621163);
                    composer.end(false);
                    itemClick = null;
                } else {
                    composer.startReplaceGroup(-751604143);
                    // The holder binds this row's item to onItemClick, the optional first-row
                    // action and the pressed index holder; it is rebuilt when pressedIndex,
                    // firstClick, onItemClick's slot reading 2048 or the item instance changes.
                    boolean clickChanged = composer.changed(pressedIndex) | composer.changed(firstClick) | (dirty & 0x1c00) == 2048 | composer.changedInstance(item);
                    Object click = composer.rememberedValue();
                    if (clickChanged || click == emptyValue) {
                        MenuActionsHolder holder = new MenuActionsHolder();
                        click = holder;
                        holder.onClick = firstClick;
                        holder.onItemClick = onItemClick;
                        holder.item = item;
                        holder.pressedIndex = pressedIndex;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(click);
                    }
                    itemClick = (ActionProvider) click;
                    composer.end(false);
                }
                // Passes whether any row holds the indicator and whether this row is the selected
                // one; inside menuItem these become the draw state's selected flag and the switch
                // for the arrow's opacity.
                menuItem(item, indicatorShown, selected, itemClick, composer, 0);
                index = nextIndex;
            }
            // Closing mirrors the opening order: the rows' replace group, then the rows' Column
            // node, the Box node and the outer Column node.
            composer.end(false);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On a skip the given arguments stand as the resolved ones, so the restart block
            // always has values to store.
            resolvedMaxLines = maxLines;
            resolvedHover = hoverTarget;
            resolvedSelected = selectedIndex;
            resolvedFirstClick = onFirstItemClick;
        }
        // The block stores the resolved values together with the original changed and defaults, so
        // a restart re-enters with the same default mask.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            MenuItemListBlock block = new MenuItemListBlock();
            block.modifier = resolvedModifier;
            block.items = items;
            block.interactive = interactive;
            block.onItemClick = onItemClick;
            block.state = state;
            block.scope = scope;
            block.maxLines = resolvedMaxLines;
            block.hoverTarget = resolvedHover;
            block.selectedIndex = resolvedSelected;
            block.onFirstItemClick = resolvedFirstClick;
            block.changed = changed;
            block.defaults = defaults;
            VarHandle.storeStoreFence();
            recomposeScope.block = block;
        }
    }

    /**
     * Shows the menu in a popup window while it is expanded or animating. It launches an expand
     * effect, resolves placement and spacing, builds an EdgeAwarePlacement position provider and a
     * window configuration, then calls Popups.show with a block carrying every resolved value.
     * dirtyFull holds the first ten slots and dirty1 the next ten; defaults bits 0x400 through
     * 0x80000 mark modifier, overlapAnchor, contentModifier, onPositionChange, onOffsetChange,
     * scrollConfig, onOutsideClick, scope, slop and autoDismiss.
     */
    public static final void menuPopupHost(boolean expanded, PanelAnimator animator, FlingPhysics physics, MenuController menuController, ActionProvider onDismissRequest, PlacementProvider placement, long background, Modifier2 menuModifier, WindowConfig properties, Modifier2 modifier, boolean overlapAnchor, Modifier2 contentModifier, ActionProvider onPositionChange, Callback2 onOffsetChange, ScrollConfig scrollConfig, Callback2 onOutsideClick, CoroutineScope scope, Slop slop, boolean autoDismiss, ItemBuilder content, Composer composer, int changed, int changed1, int defaults) {
        animator.getClass();
        physics.getClass();
        onDismissRequest.getClass();
        menuModifier.getClass();
        properties.getClass();
        // flags is read before the group opens, after getClass has already rejected a null
        // properties.
        int flags = properties.flags;
        composer.startRestartGroup(-799866979);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(expanded) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(animator) : composer.changedInstance(animator)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(physics) : composer.changedInstance(physics)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(menuController) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            // The sixth slot compares a constant 0L and has no parameter of its own, so after the
            // first composition it reads same.
            dirty |= composer.changed(0L) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(placement) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(background) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(menuModifier) ? 67108864 : 33554432;
        }
        // dirtyFull adds properties' slot in bits 28–30, the tenth and last slot of the first int.
        int dirtyFull = (changed & 0x30000000) == 0 ? dirty | (composer.changed(properties) ? 536870912 : 268435456) : dirty;
        int modifierDefault = defaults & 0x400;
        int dirty1;
        if (modifierDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1 | (composer.changed(modifier) ? 4 : 2);
        }
        int overlapDefault = defaults & 0x800;
        if (overlapDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(overlapAnchor) ? 32 : 16;
        }
        int contentModifierDefault = defaults & 0x1000;
        if (contentModifierDefault != 0) {
            dirty1 |= 0x180;
        } else {
            dirty1 |= composer.changed(contentModifier) ? 256 : 128;
        }
        int positionDefault = defaults & 0x2000;
        if (positionDefault != 0) {
            dirty1 |= 0xc00;
        } else {
            dirty1 |= composer.changedInstance(onPositionChange) ? 2048 : 1024;
        }
        int offsetDefault = defaults & 0x4000;
        if (offsetDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onOffsetChange) ? 16384 : 8192;
        }
        int scrollDefault = defaults & 0x8000;
        if (scrollDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(scrollConfig) ? 131072 : 65536;
        }
        // onOutsideClick's slot reads different only when it isn't defaulted and its reference
        // changed; scope's slot reads different only when it isn't defaulted and changed reports a
        // change.
        dirty1 = dirty1 | ((defaults & 0x10000) != 0 || !composer.changedInstance(onOutsideClick) ? 524288 : 1048576)
                | ((defaults & 0x20000) == 0 && composer.changed(scope) ? 8388608 : 4194304);
        // windowFlagsBase starts at 262144 and becomes 262152, adding bit 8, when the menu is
        // collapsed or properties.flags already has that bit.
        int windowFlagsBase = 262144;
        dirty1 = dirty1 | ((defaults & 0x40000) == 0 && ((changed1 & 0x8000000) == 0 ? composer.changed(slop) : composer.changedInstance(slop)) ? 67108864 : 33554432);
        int autoDismissDefault = defaults & 0x80000;
        if (autoDismissDefault != 0) {
            dirty1 |= 0x30000000;
        } else {
            dirty1 |= composer.changed(autoDismiss) ? 536870912 : 268435456;
        }
        Modifier2 resolvedModifier;
        ActionProvider resolvedOnPosition;
        ScrollConfig resolvedScroll;
        CoroutineScope resolvedScope;
        Modifier2 resolvedContentModifier;
        Callback2 resolvedOutside;
        Slop resolvedSlop;
        Callback2 resolvedOffset;
        if (composer.shouldExecute(dirtyFull & 1, (dirtyFull & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378)) {
            composer.startDefaults();
            Spec emptyValue = ConstantsHolder.instance;
            ScrollConfig scroll;
            CoroutineScope taskScope;
            Modifier2 contentMod;
            // On a pass with valid defaults the given arguments are kept, and the slots of
            // defaulted onOutsideClick, scope and slop are cleared so their substituted values
            // aren't read as caller-reported states.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10000) != 0) {
                    dirty1 &= ~0x380000;
                }
                if ((defaults & 0x20000) != 0) {
                    dirty1 &= 0xfe3fffff;
                }
                contentMod = contentModifier;
                resolvedOnPosition = onPositionChange;
                scroll = scrollConfig;
                resolvedOutside = onOutsideClick;
                taskScope = scope;
                resolvedSlop = slop;
                dirty1 = (defaults & 0x40000) != 0 ? dirty1 & 0xf1ffffff : dirty1;
                resolvedModifier = modifier;
                resolvedOffset = onOffsetChange;
            } else {
                contentMod = ModifierCompanion.INSTANCE;
                if (modifierDefault != 0) {
                    resolvedModifier = contentMod;
                } else {
                    resolvedModifier = modifier;
                }
                if (overlapDefault != 0) {
                    overlapAnchor = false;
                }
                if (contentModifierDefault == 0) {
                    contentMod = contentModifier;
                }
                if (positionDefault != 0) {
                    resolvedOnPosition = null;
                } else {
                    resolvedOnPosition = onPositionChange;
                }
                // A defaulted onOffsetChange becomes a NoOpCallback remembered once, so the same
                // instance is passed every time and never reads as a changed reference.
                if (offsetDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyValue) {
                        remembered = new NoOpCallback(25);
                        composer.updateRememberedValue(remembered);
                    }
                    resolvedOffset = (Callback2) remembered;
                } else {
                    resolvedOffset = onOffsetChange;
                }
                if (scrollDefault != 0) {
                    scroll = ComposeUtils.DEFAULT_SCROLL_CONFIG;
                } else {
                    scroll = scrollConfig;
                }
                // A defaulted onOutsideClick becomes a DismissCallback wrapping onDismissRequest,
                // rebuilt only when onDismissRequest's slot reads 16384, which is different in
                // bits 13–15.
                if ((defaults & 0x10000) != 0) {
                    int dismissChanged = (dirtyFull & 0xe000) == 16384 ? 1 : 0;
                    Object remembered = composer.rememberedValue();
                    if (dismissChanged != 0 || remembered == emptyValue) {
                        DismissCallback callback = new DismissCallback(0);
                        remembered = callback;
                        callback.onDismiss = onDismissRequest;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    resolvedOutside = (Callback2) remembered;
                    dirty1 &= ~0x380000;
                } else {
                    resolvedOutside = onOutsideClick;
                }
                // A defaulted scope comes from rememberPointer, and a defaulted slop is built on
                // the resolved scope and re-created when it changes, so the slop always follows
                // the scope in use.
                if ((defaults & 0x20000) != 0) {
                    taskScope = ComposeExtras.rememberPointer(composer);
                    dirty1 &= 0xfe3fffff;
                } else {
                    taskScope = scope;
                }
                if ((defaults & 0x40000) != 0) {
                    // XOR with 0xc00000 lifts an uncertain slot (0) and any value with bit
                    // 0x1000000 above 8388608, so only then is composer.changed consulted. A slot
                    // already reading 8388608 counts as changed directly, and a slot reading same
                    // or static never triggers a rebuild.
                    int scopeChanged = (dirty1 & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(taskScope) || (dirty1 & 0xc00000) == 8388608 ? 1 : 0;
                    Object remembered = composer.rememberedValue();
                    if (scopeChanged != 0 || remembered == emptyValue) {
                        remembered = new Slop(taskScope);
                        composer.updateRememberedValue(remembered);
                    }
                    resolvedSlop = (Slop) remembered;
                    dirty1 &= 0xf1ffffff;
                } else {
                    resolvedSlop = slop;
                }
                // autoDismiss defaults to true.
                if (autoDismissDefault != 0) {
                    autoDismiss = true;
                }
            }
            composer.endDefaults();
            Boolean boxedExpanded = expanded;
            // The ExpandEffect is rebuilt when expanded's slot reads different or the scope
            // changed. launchedEffect is keyed on expanded and the scope, so its coroutine
            // restarts when either differs.
            int effectChanged = ((dirtyFull & 0xe) == 4 ? 1 : 0)
                    | ((dirty1 & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(taskScope) || (dirty1 & 0xc00000) == 8388608 ? 1 : 0);
            Object effect = composer.rememberedValue();
            if (effectChanged != 0 || effect == emptyValue) {
                effect = new ExpandEffect(expanded, taskScope, null, 2);
                composer.updateRememberedValue(effect);
            }
            ComposeUtils.launchedEffect(boxedExpanded, taskScope, (Function2) effect, composer);
            // Nothing to show once the menu is collapsed and its animation has finished.
            if (!expanded && !animator.isShown()) {
                // This early exit comes after the effect was launched, so the collapse still
                // reaches the effect keyed on expanded; the restart group is closed and a restart
                // block installed exactly as on the normal path.
                RecomposeScope recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    PopupHostBlock block = new PopupHostBlock(1);
                    block.expanded = expanded;
                    block.animator = animator;
                    block.physics = physics;
                    block.menuController = menuController;
                    block.onDismissRequest = onDismissRequest;
                    block.placement = placement;
                    block.background = background;
                    block.menuModifier = menuModifier;
                    block.properties = properties;
                    block.modifier = resolvedModifier;
                    block.overlapAnchor = overlapAnchor;
                    block.contentModifier = contentMod;
                    block.onPositionChange = resolvedOnPosition;
                    block.onOffsetChange = resolvedOffset;
                    block.scrollConfig = scroll;
                    block.onOutsideClick = resolvedOutside;
                    block.scope = taskScope;
                    block.slop = resolvedSlop;
                    block.autoDismiss = autoDismiss;
                    block.content = content;
                    block.changed = changed;
                    block.changed1 = changed1;
                    block.defaults = defaults;
                    VarHandle.storeStoreFence();
                    recomposeScope.block = block;
                    return;
                }
                return;
            }
            int animatorBits = dirtyFull & 0x70;
            // placementFlags moves placement's slot from bits 19–21 down to bits 1–3 and keeps
            // animator's slot in bits 4–6, matching rememberPlacement's first two parameters.
            // Physics and onPositionChange from dirty1 keep bits 7–9 and 10–12; 496 covers bits
            // 4–8, the five trailing defaulted arguments.
            int placementFlags = dirtyFull >> 18 & 0xe | 0x40 | animatorBits;
            PathInterpolator interpolator = FlingPhysics.interpolator;
            PlacementState placementState = ComposeUtils.rememberPlacement(placement, animator, physics, resolvedOnPosition, null, null, null, 0.0F, 0.0F, composer,
                    placementFlags | 0x200 | dirtyFull & 0x380 | dirty1 & 0x1c00, 496);
            Registration densityKey = CompositionLocals.DENSITY;
            DensityScope density = (DensityScope) composer.consume(densityKey);
            // Spacing is rebuilt when the density changes or the sixth slot reads different; at
            // density 2.0 the 8 dp edge margin is 16 px and the 48 dp minimum edge distance is 96
            // px.
            boolean backgroundChanged = (0x70000 & dirtyFull) == 131072;
            boolean spacingChanged = composer.changed(density) | backgroundChanged;
            Object rememberedSpacing = composer.rememberedValue();
            if (spacingChanged || rememberedSpacing == emptyValue) {
                density.getClass();
                SpacingConfig config = new SpacingConfig();
                rememberedSpacing = config;
                config.offsetX = density.dpToPx(Float.intBitsToFloat(0) + 0.0F);
                config.offsetY = density.dpToPx(DpOffsets.yOf(0L));
                config.edgeMargin = density.dpToPx(8.0F);
                config.minEdgeDistance = density.dpToPx(48.0F);
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedSpacing);
            }
            SpacingConfig spacing = (SpacingConfig) rememberedSpacing;
            int verticalOffset = ((DensityScope) composer.consume(densityKey)).dpToPx(DpOffsets.yOf(0L));
            boolean spacingInstanceChanged = composer.changed(spacing);
            // The placement object is rebuilt when the animator, the spacing instance,
            // menuController's slot or the vertical offset changes. A rebuild resets anchor and
            // popup bounds to null, the offset to 0 and progress to 0.
            boolean placementChanged = (animatorBits == 32 || (dirtyFull & 0x40) != 0 && composer.changed(animator)) | spacingInstanceChanged | (dirtyFull & 0x1c00) == 2048 | composer.changed(verticalOffset);
            Object rememberedPlacement = composer.rememberedValue();
            if (placementChanged || rememberedPlacement == emptyValue) {
                // Both OffsetProviders hold the same menuController and differ only in the
                // constructor argument, 0 or 1.
                OffsetProvider firstOffset = new OffsetProvider(0);
                firstOffset.menuController = menuController;
                VarHandle.storeStoreFence();
                OffsetProvider secondOffset = new OffsetProvider(1);
                secondOffset.menuController = menuController;
                VarHandle.storeStoreFence();
                spacing.getClass();
                EdgeAwarePlacement edgePlacement = new EdgeAwarePlacement();
                rememberedPlacement = edgePlacement;
                edgePlacement.spacing = spacing;
                edgePlacement.startOffset = spacing.offsetX;
                edgePlacement.crossOffset = spacing.offsetY;
                edgePlacement.mainMaxLimit = spacing.edgeMargin;
                edgePlacement.crossMaxLimit = spacing.minEdgeDistance;
                edgePlacement.animator = animator;
                edgePlacement.firstOffset = firstOffset;
                edgePlacement.secondOffset = secondOffset;
                edgePlacement.verticalOffset = verticalOffset;
                edgePlacement.anchorBounds = IntRanges.mutableStateOf(null);
                edgePlacement.popupBounds = IntRanges.mutableStateOf(null);
                edgePlacement.offset = IntRanges.mutableStateOf(IntOffsets.box(0L));
                edgePlacement.progress = IntRanges.mutableStateOf(0.0F);
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedPlacement);
            }
            EdgeAwarePlacement edgePlacement = (EdgeAwarePlacement) rememberedPlacement;
            // As with onItemClick in the list, the outside-click callback goes through
            // rememberUpdated so the popup content keeps one holder and still calls the latest
            // callback.
            MutableValue latestOutsideClick = IntRanges.rememberUpdatedState(resolvedOutside, composer);
            View view = (View) composer.consume(CompositionLocals.view);
            // Example: expanded with properties.flags 0 gives 262144. Collapsed gives 262152 plus
            // 0x10, that is 262168. Bit 0x200 is copied from properties.flags when present.
            if (!expanded || (flags & 8) != 0) {
                windowFlagsBase = 262152;
            }
            int windowFlags = !expanded ? windowFlagsBase | 0x10 : windowFlagsBase;
            boolean inheritSecure = properties.inheritSecurePolicy;
            SecureMode secureMode;
            // inheritSecurePolicy wins; otherwise bit 0x2000 of properties.flags picks SecureOn or
            // SecureOff, and only SecureOn adds 0x2000 to the window flags.
            if (inheritSecure) {
                secureMode = SecureMode.Inherit;
            } else {
                secureMode = (flags & 0x2000) == 0 ? SecureMode.SecureOff : SecureMode.SecureOn;
            }
            // resolvedSecure is narrowed the same way, Inherit or SecureOff, and is then reduced
            // to the inherits flag passed to the new WindowConfig.
            SecureMode resolvedSecure = SecureMode.SecureOn;
            if (secureMode == resolvedSecure) {
                windowFlags |= 0x2000;
            }
            int popupFlags = (flags & 0x200) != 0 ? windowFlags | 0x200 : windowFlags;
            if (inheritSecure) {
                resolvedSecure = SecureMode.Inherit;
            } else if ((0x2000 & flags) == 0) {
                resolvedSecure = SecureMode.SecureOff;
            }
            boolean inherits = resolvedSecure == SecureMode.Inherit;
            boolean dismissOnBackPress = properties.dismissOnBackPress;
            boolean dismissOnClickOutside = properties.dismissOnClickOutside;
            int windowType = properties.windowType;
            float widthLimit = properties.widthLimit;
            float heightLimit = properties.heightLimit;
            // A fresh WindowConfig is built on every composition from the computed flags and
            // properties' back-press, outside-click, window type and size limits; its fifth
            // argument is fixed to false.
            WindowConfig popupConfig = new WindowConfig(popupFlags, inherits, dismissOnBackPress, dismissOnClickOutside, false, windowType, widthLimit, heightLimit);
            // PopupContent gathers every resolved value; the chained assignments for scrollConfig,
            // contentModifier and scope also fill the locals that the final restart block stores.
            PopupContent popupContent = new PopupContent();
            popupContent.onOffsetChange = resolvedOffset;
            popupContent.view = view;
            popupContent.edgePlacement = edgePlacement;
            popupContent.modifier = resolvedModifier;
            popupContent.expanded = expanded;
            popupContent.properties = properties;
            popupContent.onOutsideClick = latestOutsideClick;
            popupContent.placementState = placementState;
            resolvedScroll = popupContent.scrollConfig = scroll;
            popupContent.animator = animator;
            popupContent.physics = physics;
            resolvedContentModifier = popupContent.contentModifier = contentMod;
            popupContent.overlapAnchor = overlapAnchor;
            popupContent.background = background;
            popupContent.placement = placement;
            popupContent.menuModifier = menuModifier;
            popupContent.slop = resolvedSlop;
            popupContent.autoDismiss = autoDismiss;
            resolvedScope = popupContent.scope = taskScope;
            popupContent.content = content;
            VarHandle.storeStoreFence();
            // dirtyFull >> 9 & 0x70 moves onDismissRequest's slot from bits 13–15 to bits 4–6, its
            // second position in Popups.show after the placement provider.
            Popups.show(edgePlacement, onDismissRequest, popupConfig, ComposeHelpers.rememberTwoKeyCallback(-1764048577, popupContent, composer), composer, dirtyFull >> 9 & 0x70 | 0xc00);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedContentModifier = contentModifier;
            resolvedOnPosition = onPositionChange;
            resolvedOffset = onOffsetChange;
            resolvedScroll = scrollConfig;
            resolvedOutside = onOutsideClick;
            resolvedScope = scope;
            resolvedSlop = slop;
        }
        // The restart block stores the resolved values plus the original changed, changed1 and
        // defaults, so a restart repeats the same default handling.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            PopupHostBlock block = new PopupHostBlock(0);
            block.expanded = expanded;
            block.animator = animator;
            block.physics = physics;
            block.menuController = menuController;
            block.onDismissRequest = onDismissRequest;
            block.placement = placement;
            block.background = background;
            block.menuModifier = menuModifier;
            block.properties = properties;
            block.modifier = resolvedModifier;
            block.overlapAnchor = overlapAnchor;
            block.contentModifier = resolvedContentModifier;
            block.onPositionChange = resolvedOnPosition;
            block.onOffsetChange = resolvedOffset;
            block.scrollConfig = resolvedScroll;
            block.onOutsideClick = resolvedOutside;
            block.scope = resolvedScope;
            block.slop = resolvedSlop;
            block.autoDismiss = autoDismiss;
            block.content = content;
            block.changed = changed;
            block.changed1 = changed1;
            block.defaults = defaults;
            VarHandle.storeStoreFence();
            recomposeScope.block = block;
        }
    }

    /**
     * Draws the highlight behind the pressed or indicated row. With a null offset it draws nothing
     * and returns after closing its restart group. Otherwise it animates a vertical offset toward
     * the target and paints a strip whose color is blended through an ArgbEvaluator driven by the
     * animation. Effects tie the animation to pressed and visible, and onReset is reached through
     * a refreshed holder.
     */
    public static final void menuIndicator(DpBox offset, boolean pressed, ZoneRegistry animation, boolean visible, ActionProvider onReset, Composer composer, int changed) {
        composer.startRestartGroup(-2061207288);
        int dirty = changed | (composer.changed(offset) ? 4 : 2) | (composer.changed(pressed) ? 32 : 16) | (composer.changedInstance(animation) ? 256 : 128)
                | (composer.changed(visible) ? 2048 : 1024) | (composer.changedInstance(onReset) ? 16384 : 8192);
        RecomposeScope recomposeScope;
        IndicatorBlock block;
        // With only five slots the narrower mask 0x2493 is compared with 9362, meaning every slot
        // reads same and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (offset == null) {
                recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    block = new IndicatorBlock(0);
                    block.offset = offset;
                    block.pressed = pressed;
                    block.animation = animation;
                    block.visible = visible;
                    block.onReset = onReset;
                    VarHandle.storeStoreFence();
                    recomposeScope.block = block;
                    return;
                }
                return;
            }
            Registration styleKey = MenuStyleLocals.LOCAL_STYLE;
            // The pressed color depends only on the style's dark-theme flag, and menuItem picks
            // from the same two values for its pressed color.
            int pressedColor = MenuStyleLocals.isDarkTheme((CouiMenuStyle) composer.consume(styleKey)) ? 654311423 : 335544320;
            Object remembered = composer.rememberedValue();
            Spec emptyValue = ConstantsHolder.instance;
            if (remembered == emptyValue) {
                remembered = new ArgbEvaluator();
                composer.updateRememberedValue(remembered);
            }
            ArgbEvaluator evaluator = (ArgbEvaluator) remembered;
            MutableValue latestOnReset = IntRanges.rememberUpdatedState(onReset, composer);
            int animationBits = dirty & 0x380;
            // The disposer is rebuilt when animation's slot reads 256 (different) or its reference
            // changed; disposableEffect is keyed on animation, so a new animation instance
            // restarts that effect.
            int animationChanged = animationBits != 256 && !composer.changedInstance(animation) ? 0 : 1;
            Object disposer = composer.rememberedValue();
            if (animationChanged != 0 || disposer == emptyValue) {
                AnimationDisposer animationDisposer = new AnimationDisposer(1);
                disposer = animationDisposer;
                animationDisposer.animation = animation;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(disposer);
            }
            ComposeUtils.disposableEffect(animation, (Callback2) disposer, composer);
            Boolean boxedPressed = pressed;
            Boolean boxedVisible = visible;
            // launchedEffect3 is keyed on pressed, animation and visible, so the coroutine
            // restarts when any of them changes. The IndicatorEffect is rebuilt when visible's
            // slot reads 2048, animation changed, pressed's slot reads 32 or the onReset holder
            // changed.
            boolean effectChanged = (dirty & 0x1c00) == 2048 | ((animationBits == 256 || composer.changedInstance(animation)) | (dirty & 0x70) == 32) | composer.changed(latestOnReset);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == emptyValue) {
                IndicatorEffect indicatorEffect = new IndicatorEffect(animation, pressed, visible, latestOnReset, null);
                composer.updateRememberedValue(indicatorEffect);
                effect = indicatorEffect;
            }
            ComposeUtils.launchedEffect3(boxedPressed, animation, boxedVisible, (Function2) effect, composer);
            float offsetValue = offset.value;
            // animateDp animates from the current offset toward the new target whenever
            // offsetValue changes, so moving between rows slides the strip instead of jumping it.
            SpringSpecification spring = LayoutHelpers.spring(1.0F, 1754.5962F, null, 4);
            int animatedFlags = AnimatedValues.DEFAULT_FLAGS;
            AnimatedState animatedOffset = AnimatedValues.animateDp(DpBox.of(offsetValue), VectorConverters.DP, spring, null, "couiMenuPressedIndicatorOffsetY", composer,
                    (dirty & 0xe | 0x1b0) & 0xe | 0x6180, 8);
            boolean offsetChanged = composer.changed(animatedOffset);
            Object offsetLambda = composer.rememberedValue();
            if (offsetChanged || offsetLambda == emptyValue) {
                // The offset lambda holds the animated state and is rebuilt only when that state
                // object changes.
                OffsetLambda lambda = new OffsetLambda(28);
                offsetLambda = lambda;
                lambda.state = animatedOffset;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(offsetLambda);
            }
            // The strip is offset, padded by 8 dp, full width, 40 dp tall and clipped to the
            // style's shape; this matches menuItem's 40 dp height and 8 dp padding, so the strip
            // covers exactly one row.
            Modifier2 indicatorModifier = ComposeUtils.clip(SizeModifiers.height(ComposeUtils.paddingDefault(OffsetModifiers.offset((Callback2) offsetLambda), 8.0F, 2).then(SizeModifiers.FILL_MAX_WIDTH), 40.0F),
                    ((CouiMenuStyle) composer.consume(styleKey)).shape);
            // IndicatorDraw gets the evaluator, the animation and the pressed color and is drawn
            // behind an otherwise empty Box; it is rebuilt when any of the three changes.
            boolean drawChanged = composer.changedInstance(evaluator) | (animationBits == 256 || composer.changedInstance(animation)) | composer.changed(pressedColor);
            Object draw = composer.rememberedValue();
            if (drawChanged || draw == emptyValue) {
                IndicatorDraw indicatorDraw = new IndicatorDraw(1);
                draw = indicatorDraw;
                indicatorDraw.evaluator = evaluator;
                indicatorDraw.animation = animation;
                indicatorDraw.color = pressedColor;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(draw);
            }
            BoxLayouts.box(ComposeExtras.drawBehind(indicatorModifier, (Callback2) draw), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        recomposeScope = composer.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        block = new IndicatorBlock(1);
        block.offset = offset;
        block.pressed = pressed;
        block.animation = animation;
        block.visible = visible;
        block.onReset = onReset;
        VarHandle.storeStoreFence();
        recomposeScope.block = block;
    }

    /**
     * Renders one row: an optional 20 dp icon, the title taking the remaining width, and a
     * trailing 14 dp arrow when the item has children. A null actionProvider leaves the row
     * without click handling and passes false to the hover modifier. Two animation objects feed
     * the draw state, which blends hover and pressed colors through an ArgbEvaluator.
     */
    public static final void menuItem(MenuItemData item, boolean isSelected, boolean enabledKey, ActionProvider actionProvider, Composer composer, int n) {
        composer.startRestartGroup(2033285863);
        int bitFlags = n | (composer.changed(item) ? 4 : 2) | (composer.changed(isSelected) ? 32 : 16) | (composer.changed(enabledKey) ? 256 : 128)
                | (composer.changedInstance(actionProvider) ? 2048 : 1024);
        // Four slots, so mask 0x493 is compared with 1170: every slot same and bit 0 clear.
        if (composer.shouldExecute(bitFlags & 1, (bitFlags & 0x493) != 1170)) {
            Object stateObj = composer.rememberedValue();
            Spec sentinel = ConstantsHolder.instance;
            if (stateObj == sentinel) {
                stateObj = new InteractionTracker();
                composer.updateRememberedValue(stateObj);
            }
            InteractionTracker interactions = (InteractionTracker) stateObj;
            Registration styleKey = MenuStyleLocals.LOCAL_STYLE;
            MenuStyleColors colors = ((CouiMenuStyle) composer.consume(styleKey)).colors;
            long textColor = ((CouiMenuStyle) composer.consume(styleKey)).colors.textColor;
            Modifier2 shaped = ComposeUtils.clip(ComposeUtils.padding(SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 40.0F), 8.0F, 1.5F), ((CouiMenuStyle) composer.consume(styleKey)).shape);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier2 base = shaped.then(empty);
            boolean enabled;
            // enabled only mirrors whether a click action exists; selection drawing still happens
            // for rows without one.
            if (actionProvider != null) {
                enabled = true;
            } else {
                enabled = false;
            }
            boolean darkTheme = MenuStyleLocals.isDarkTheme((CouiMenuStyle) composer.consume(styleKey));
            // hostFlags moves isSelected's slot from bits 4–6 to bits 7–9, the position later used
            // to decide whether isSelected counts as changed for the draw state.
            int hostFlags = bitFlags << 3 & 0x380 | 6;
            interactions.getClass();
            // Hover and pressed colors are picked by theme; the pressed value matches the
            // indicator's for the same theme.
            int hoverColor = darkTheme ? 872415231 : 520093696;
            int pressedColor = darkTheme ? 654311423 : 335544320;
            Object evaluatorValue = composer.rememberedValue();
            if (evaluatorValue == sentinel) {
                evaluatorValue = new ArgbEvaluator();
                composer.updateRememberedValue(evaluatorValue);
            }
            ArgbEvaluator evaluator = (ArgbEvaluator) evaluatorValue;
            // Both animation objects are keyed on enabled: when the row gains or loses its action
            // they are replaced by new instances.
            boolean handleState = composer.changed(enabled);
            Object stateHandle = composer.rememberedValue();
            if (handleState || stateHandle == sentinel) {
                stateHandle = new ZoneRegistry();
                composer.updateRememberedValue(stateHandle);
            }
            ZoneRegistry primaryAnimation = (ZoneRegistry) stateHandle;
            boolean handleState2 = composer.changed(enabled);
            Object stateHandle2 = composer.rememberedValue();
            if (handleState2 || stateHandle2 == sentinel) {
                stateHandle2 = new ZoneRegistry();
                composer.updateRememberedValue(stateHandle2);
            }
            ZoneRegistry secondaryAnimation = (ZoneRegistry) stateHandle2;
            // The pair goes to disposableEffect2 keyed on both instances, so replacing either one
            // restarts that effect with the new pair.
            boolean trigger = composer.changedInstance(primaryAnimation) | composer.changedInstance(secondaryAnimation);
            Object triggerValue = composer.rememberedValue();
            if (trigger || triggerValue == sentinel) {
                AnimationPair pair = new AnimationPair(13);
                triggerValue = pair;
                pair.first = primaryAnimation;
                pair.second = secondaryAnimation;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(triggerValue);
            }
            ComposeUtils.disposableEffect2(primaryAnimation, secondaryAnimation, (Callback2) triggerValue, composer);
            Boolean boxedEnabled = enabled;
            // The HoverEffect is built from enabled, the interaction source and both animations,
            // and is rebuilt when any of them changes; launchedEffect is keyed on the source and
            // enabled.
            boolean pressed = composer.changed(enabled) | composer.changedInstance(primaryAnimation) | composer.changedInstance(secondaryAnimation);
            Object oldValue = composer.rememberedValue();
            if (pressed || oldValue == sentinel) {
                oldValue = new HoverEffect(enabled, interactions, primaryAnimation, secondaryAnimation, null);
                composer.updateRememberedValue(oldValue);
            }
            ComposeUtils.launchedEffect(interactions, boxedEnabled, (Function2) oldValue, composer);
            Modifier2 hoverModifier = ComposeHelpers.hoverable(empty, interactions, enabled);
            // isSelected counts as changed when its shifted slot is uncertain or unstable and
            // changed reports a change, or when the slot already reads different; the draw state
            // is also rebuilt for a new evaluator, animation or color.
            boolean drawChanged = ((hostFlags & 0x380 ^ 0x180) > 256 && composer.changed(isSelected) || (hostFlags & 0x180) == 256) | composer.changedInstance(evaluator)
                    | composer.changedInstance(secondaryAnimation) | composer.changed(pressedColor) | composer.changedInstance(primaryAnimation) | composer.changed(hoverColor);
            Object drawValue = composer.rememberedValue();
            if (drawChanged || drawValue == sentinel) {
                ItemDrawState drawState = new ItemDrawState();
                drawValue = drawState;
                drawState.selected = isSelected;
                drawState.evaluator = evaluator;
                drawState.secondaryAnimation = secondaryAnimation;
                drawState.pressedColor = pressedColor;
                drawState.primaryAnimation = primaryAnimation;
                drawState.hoverColor = hoverColor;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(drawValue);
            }
            // The draw state is drawn behind the hover modifier inside the clipped shape, and the
            // 12 by 6.5 dp padding comes after the click modifier, so the whole clipped area takes
            // clicks while the content is inset.
            Modifier2 decorated = base.then(ComposeExtras.drawBehind(hoverModifier, (Callback2) drawValue));
            Modifier2 clickModifier;
            if (actionProvider != null) {
                composer.startReplaceGroup(1696993702);
                composer.end(false);
                // clickable receives the same interaction source as hoverable, so press and hover
                // interactions are reported to one source.
                clickModifier = MenuWidgets.clickable(empty, interactions, true, null, actionProvider, 24);
            } else {
                composer.startReplaceGroup(1697219475);
                composer.end(false);
                clickModifier = empty;
            }
            Modifier2 padding = ComposeUtils.padding(decorated.then(clickModifier), 12.0F, 6.5F);
            VerticalAlignment centerVertically = LayoutConstants.centerVertically;
            RowPolicy measure = RowLayouts.rowMeasurePolicy(LayoutHelpers.arrangementStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentStateMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeUtils.materializeModifier(composer, padding);
            ComposeUiNodes.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, measure);
            NodeUpdater.set(LayoutConstants.setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(LayoutConstants.setKeyHash, composer, boxedKeyHash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
            composer.startReplaceGroup(1127022514);
            composer.end(false);
            // With and without an icon use replace groups whose keys differ by one, so gaining or
            // losing an icon swaps groups instead of reusing the other case's slots.
            ImageVector icon = item.icon;
            if (icon == null) {
                composer.startReplaceGroup(1127456886);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1127456887);
                MenuWidgets.icon(SizeModifiers.size(empty, 20.0F), icon, null, textColor, composer, 390);
                LayoutWidgets.spacer(composer, SizeModifiers.widthOf(12.0F));
                composer.end(false);
            }
            String title = item.text;
            // WeightModifier(1.0, true) makes the title fill the width left over after the icon
            // and arrow.
            MenuWidgets.text(new WeightModifier(1.0F, true), title, textColor, 0L, null, null, 0L, 0, false, 0, ((CouiMenuStyle) composer.consume(styleKey)).itemTextStyle, composer, 0, 1016);
            // Items with a submenu show a trailing arrow.
            if (!item.children.isEmpty()) {
                composer.startReplaceGroup(1128039873);
                LayoutWidgets.spacer(composer, SizeModifiers.widthOf(12.0F));
                PainterData arrow = LayoutWidgets.loadPainter(2131099708, composer);
                // The arrow is tinted with textColor at full opacity when enabledKey is true and
                // at 30% otherwise.
                MenuWidgets.painterIcon(SizeModifiers.sizeOf(14.0F), arrow, null, ColorUtils.withAlpha(textColor, enabledKey ? 1.0F : 0.3F), composer, 454);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1128522295);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            MenuItemBlock block = new MenuItemBlock();
            block.item = item;
            block.isSelected = isSelected;
            block.enabledKey = enabledKey;
            block.onClick = actionProvider;
            VarHandle.storeStoreFence();
            scope.block = block;
        }
    }

    /**
     * Supplies style through LOCAL_STYLE and null through LOCAL_PARENT_MENU, then composes a
     * MenuProvidersBlock holding the menu arguments within that scope. On a pass without valid
     * defaults it replaces the window config, modifier and maxLines with its own defaults,
     * whatever was passed.
     */
    public static final void menuProviders(Modifier2 modifier, boolean expanded, ActionProvider onDismissRequest, ArrayList items, Callback2 onItemClick, CouiMenuStyle style, WindowConfig windowConfig, MenuController menuController, int maxLines, Composer composer, int changed) {
        onDismissRequest.getClass();
        onItemClick.getClass();
        composer.startRestartGroup(-30802137);
        // Several slots are filled with constants instead of comparisons; expanded, items,
        // onItemClick, style and menuController are compared, so a new value for any of them
        // re-runs the body.
        int flags = changed | 6 | (composer.changed(expanded) ? 32 : 16) | (composer.changed(items) ? 2048 : 1024) | (composer.changedInstance(onItemClick) ? 16384 : 8192)
                | (composer.changed(style) ? 131072 : 65536) | 0xc80000 | (composer.changed(menuController) ? 67108864 : 33554432) | 0x30000000;
        Modifier2 contentModifier;
        WindowConfig localWindowsCfg;
        if (composer.shouldExecute(flags & 1, (0x12492493 & flags) != 306783378)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                contentModifier = modifier;
                localWindowsCfg = windowConfig;
            } else {
                // secureDefault always works out to 1 because 0x1e & 1 is 0, so windowFlags is
                // 262144 and the config inherits the secure policy, with window type 1002 and NaN
                // size limits.
                int secureDefault = (0x1e & 1) != 0 ? 0 : 1;
                SecureMode secureMode = SecureMode.Inherit;
                PopupDefaults popupDefaults = Popups.DEFAULTS;
                int windowFlags = secureDefault == 0 ? 262152 : 262144;
                localWindowsCfg = new WindowConfig(windowFlags, true, true, true, true, 1002, Float.NaN, Float.NaN);
                contentModifier = ModifierCompanion.INSTANCE;
                // maxLines falls back to 3, the same default the item list uses.
                maxLines = 3;
            }
            composer.endDefaults();
            // Everything composed inside sees this style and a null parent menu, whatever outer
            // values were provided.
            Subscription[] values = {MenuStyleLocals.LOCAL_STYLE.provides(style), MenuStyleLocals.LOCAL_PARENT_MENU.provides(null)};
            MenuProvidersBlock block = new MenuProvidersBlock(0);
            block.expanded = expanded;
            block.onDismissRequest = onDismissRequest;
            block.items = items;
            block.onItemClick = onItemClick;
            block.modifier = contentModifier;
            block.properties = localWindowsCfg;
            block.menuController = menuController;
            block.maxLines = maxLines;
            block.style = style;
            VarHandle.storeStoreFence();
            ComposeHelpers.provideLocals(values, ComposeHelpers.rememberTwoKeyCallback(-2003807641, block, composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
            contentModifier = modifier;
            localWindowsCfg = windowConfig;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // As in the other functions, the restart block stores the resolved modifier and window
            // config, so a restart passes the values this pass actually used.
            MenuProvidersBlock values = new MenuProvidersBlock(1);
            values.modifier = contentModifier;
            values.expanded = expanded;
            values.onDismissRequest = onDismissRequest;
            values.items = items;
            values.onItemClick = onItemClick;
            values.style = style;
            values.properties = localWindowsCfg;
            values.menuController = menuController;
            values.maxLines = maxLines;
            VarHandle.storeStoreFence();
            scope.block = values;
        }
    }
}
