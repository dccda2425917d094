/*
 * Composable row content for a drop-down selector. It shows the selected item's label, an up-down
 * arrow icon, and a menu listing every item with a check icon on the selected one. Label and icon
 * colours switch between the expanded and collapsed entries of colors. The menu is open only when
 * expandedState and expanded are both true. The dismiss and select callbacks are remembered in the
 * composer. Both vector icons are built the first time they are needed and kept in static fields
 * for all later calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class SelectableListContent implements Function3 {
    public List items;
    public int selectedIndex;
    public boolean expanded;
    public TextStyleHolder colors;
    public Callback2 onDismiss;
    public CouiMenuStyle menuShape;
    public MenuController menuOffset;
    public MutableValue expandedState;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        List items = this.items;
        int selectedIndex = this.selectedIndex;
        boolean expanded = this.expanded;
        TextStyleHolder colors = this.colors;
        Callback2 onDismiss = this.onDismiss;
        CouiMenuStyle menuShape = this.menuShape;
        MenuController menuOffset = this.menuOffset;
        MutableValue expandedState = this.expandedState;
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        rowScope.getClass();
        // The scope argument gets 4 if the composer reports a change and 2 if not, unless the
        // caller already set the bits under mask 6.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(rowScope) ? 4 : 2;
        }
        // The masked value equals 18 only when value 1 is clear and values 2 and 16 are set. Any
        // other value lets the body run, subject to shouldExecute.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // When IterableUtils.n0 returns null, the label shows as an empty string.
            String str = (String) IterableUtils.n0(selectedIndex, items);
            if (str == null) {
                str = "";
            }
            // When expanded, the text uses the colour held in colors.K; otherwise it uses
            // colors.a(). The icon follows the same rule with colors.M.
            long textColor = expanded ? ((Color2) colors.K.getValue()).packedValue : colors.a();
            TextStyle textStyle = ((CouiTypography) composer.consume(ValueHolder2.b)).body;
            Modifier2 colorHolder = ModifierCompanion.INSTANCE;
            // The label takes a weight in the row, and widthIn sets its maximum to 156.
            ComposeHelpers.d(str, ComposeUtilsKt.withDefaultPadding(SizeModifiers.widthIn(rowScope.weight(colorHolder), Float.NaN, 156.0f), 0.0f, 0.0f, 11), textColor, 0L, null, 0L, 0L, 2, false, 1, 0, textStyle, composer, 0, 24960, 110584);
            // Second weighted box that holds the arrow icon and the menu; the end(true) after the
            // menu closes it.
            Modifier2 boxModifier = rowScope.weight(colorHolder);
            DragCallbackProvider dragCallbackProvider = BoxLayouts.boxMeasurePolicy(LayoutConstants.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentStateMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeUtils.materializeModifier(composer, boxModifier);
            ComposeUiNodes.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, dragCallbackProvider);
            NodeUpdater.set(LayoutConstants.setLocalMap, composer, localMap);
            NodeUpdater.set(LayoutConstants.setKeyHash, composer, Integer.valueOf(hashCode));
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
            ImageVector arrowIcon = IconCache.m;
            // The arrow is built on first use and stored in IconCache.m, and later calls reuse it.
            // It is a 14 by 24 vector with two filled paths, an upward chevron above y 10 and a
            // downward one below y 14.
            if (arrowIcon == null) {
                VectorBuilder vectorBuilder = new VectorBuilder("ArrowUpDown", 14.0f, 24.0f, 14.0f, 24.0f, 0L, 0, true, 96);
                SolidColorBrush upperFill = new SolidColorBrush(-72057594037927936L);
                ArrayList arrayList = new ArrayList(32);
                arrayList.add(new PathNode.MoveTo(4.199f, 10.0f));
                arrayList.add(new PathNode.LineTo(8.328f, 5.413f));
                arrayList.add(new PathNode.CurveTo(8.526f, 5.192f, 8.872f, 5.192f, 9.071f, 5.413f));
                arrayList.add(new PathNode.LineTo(13.199f, 10.0f));
                VectorBuilder.b(vectorBuilder, arrayList, upperFill, 0);
                SolidColorBrush lowerFill = new SolidColorBrush(-72057594037927936L);
                ArrayList arrayList2 = new ArrayList(32);
                arrayList2.add(new PathNode.MoveTo(13.199f, 14.0f));
                arrayList2.add(new PathNode.LineTo(9.071f, 18.587f));
                arrayList2.add(new PathNode.CurveTo(8.872f, 18.808f, 8.526f, 18.808f, 8.328f, 18.587f));
                arrayList2.add(new PathNode.LineTo(4.199f, 14.0f));
                VectorBuilder.b(vectorBuilder, arrayList2, lowerFill, 0);
                arrowIcon = vectorBuilder.d();
                IconCache.m = arrowIcon;
            }
            long iconColor = expanded ? ((Color2) colors.M.getValue()).packedValue : colors.a();
            MenuWidgets.icon(SizeModifiers.sizeOf(14.0f), arrowIcon, null, iconColor, composer, 432);
            // The menu opens only when expandedState holds true and the expanded field is also
            // true.
            boolean booleanValue = ((Boolean) expandedState.getValue()).booleanValue() && expanded;
            Object dismissValue = composer.rememberedValue();
            Spec spec = ConstantsHolder.instance;
            // Created only on first composition and bound to the expandedState that was current
            // then.
            if (dismissValue == spec) {
                StateAction stateAction = new StateAction(8);
                dismissValue = stateAction;
                stateAction.state = expandedState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(dismissValue);
            }
            ActionProvider actionProvider = (ActionProvider) dismissValue;
            ArrayList menuItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(items));
            int i = 0;
            // Each item is cast to String and becomes a MenuItemData keyed by its position, with
            // an empty list as the last argument.
            for (Object item : items) {
                int next = i + 1;
                // i becomes negative only after an int overflow, and that case ends in
                // ExceptionUtils.Y.
                if (i < 0) {
                    ExceptionUtils.Y();
                    throw null;
                }
                String label = (String) item;
                Integer index = i;
                ImageVector checkIcon = ComposeHelpers2.j;
                // The check icon is cached in ComposeHelpers2.j, so it is built at most once even
                // though this runs inside the loop.
                if (checkIcon == null) {
                    VectorBuilder vectorBuilder2 = new VectorBuilder("Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    SolidColorBrush checkFill = new SolidColorBrush(-72057594037927936L);
                    ArrayList arrayList3 = new ArrayList(32);
                    arrayList3.add(new PathNode.MoveTo(5.62f, 12.25f));
                    arrayList3.add(new PathNode.RelativeLineTo(5.26f, 5.25f));
                    arrayList3.add(new PathNode.LineTo(22.38f, 6.0f));
                    VectorBuilder.b(vectorBuilder2, arrayList3, checkFill, 1);
                    checkIcon = vectorBuilder2.d();
                    ComposeHelpers2.j = checkIcon;
                }
                // Only the entry at selectedIndex gets the check icon. A negative or too large
                // selectedIndex leaves every entry unmarked.
                ImageVector selectedIcon = i == selectedIndex ? checkIcon : null;
                menuItems.add(new MenuItemData(index, label, selectedIcon, kotlin.collections.CollectionsKt.emptyList()));
                i = next;
            }
            boolean dismissChanged = composer.changed(onDismiss);
            Object selectValue = composer.rememberedValue();
            // The select callback is rebuilt when onDismiss changes or on first composition, and
            // it holds both onDismiss and expandedState.
            if (dismissChanged || selectValue == spec) {
                DismissWrapper dismissWrapper = new DismissWrapper(1);
                selectValue = dismissWrapper;
                dismissWrapper.e = onDismiss;
                dismissWrapper.f = expandedState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(selectValue);
            }
            MenuComposables.menuProviders(null, booleanValue, actionProvider, menuItems, (Callback2) selectValue, menuShape, null, menuOffset, 0, composer, 384);
            // Closes the icon box; the menu was emitted inside it.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
