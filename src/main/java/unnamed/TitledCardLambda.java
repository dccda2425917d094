/*
 * Composable body for a Row slot. It emits a Row layout node with a weight-1 modifier, optionally
 * shows the title colored according to showIcon, then runs the icon callback. After the row
 * closes, it shows an indicator when enabled is set. Each optional part opens a group with its own
 * key in both its present and absent branches, so the composer's slot structure stays aligned
 * whichever way the flags go.
 */
package unnamed;

import kotlin.Unit;

public final class TitledCardLambda implements TripleFunction {
    public String title;
    public boolean showIcon;
    public boolean enabled;
    public ItemBuilder icon;

    @Override
    public final Object invoke(Object boxScope, Object composer, Object changed) {
        var weekday = (RowScope) boxScope;
        var sharedPreferences = (Composer) composer;
        int weekOfMonth = (Integer) changed;
        // If the caller left bits 1–2 clear, the row scope's change state is checked here and
        // stored as 4 when changed or 2 when not; with changed = 0 and an unchanged scope, dirty
        // becomes 2.
        int dirty = (weekOfMonth & 0b110) == 0 ? weekOfMonth | (sharedPreferences.changed(weekday) ? 4 : 2) : weekOfMonth;
        // The second argument is false only when the masked bits equal 0b010010; dirty = 2 gives
        // 0b10, which differs, so shouldExecute still receives true.
        if (sharedPreferences.shouldExecute(dirty & 0b01, (dirty & 0b010011) != 0b010010)) {
            var componentSurface = ComposeUtilsKt.withDefaultPadding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 11);
            var centerHorizontally = LayoutConstants.centerVertically;
            var viewModels = weekday.applyTo(componentSurface).then(new WeightModifier(1.0f, false));
            var composeViewHandler = RowLayouts.rowMeasurePolicy(LayoutHelpers.arrangementStart, centerHorizontally, sharedPreferences, 0b110000);
            var hiltNavGraphViewmodel = Long.hashCode(sharedPreferences.compoundKeyHash);
            var permissionObserver = sharedPreferences.currentCompositionLocalMap();
            viewModels = ComposeUtilsKt.materializeModifier(sharedPreferences, viewModels);
            sharedPreferences.startReusableNode();
            // A new node is created while inserting; otherwise the existing node at this position
            // is reused.
            if (sharedPreferences.inserting) {
                sharedPreferences.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                sharedPreferences.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, sharedPreferences, composeViewHandler);
            NodeUpdater.set(LayoutConstants.setLocalMap, sharedPreferences, permissionObserver);
            var value = Integer.valueOf(hiltNavGraphViewmodel);
            NodeUpdater.set(LayoutConstants.setKeyHash, sharedPreferences, value);
            NodeUpdater.reconcile(sharedPreferences);
            NodeUpdater.set(LayoutConstants.setModifier, sharedPreferences, viewModels);
            if (this.title != null) {
                sharedPreferences.startGroup(-132999076);
                var curBottomButtonModifier = this.title;
                var composerKey = ((ThemeTokens) sharedPreferences.consume(SurfaceDefaults.defaultModifier)).colors().content.value;
                long textColor;
                // The accent color is used when showIcon is set, otherwise the provider's value();
                // each choice opens its own group, which the shared endGroup below closes.
                if (this.showIcon) {
                    sharedPreferences.startGroup(-1251210194);
                    textColor = ((Color2) ((SettingsProvider) sharedPreferences.consume(LocalSettings.KEY)).accent.getValue()).packedValue;
                } else {
                    sharedPreferences.startGroup(-1251208714);
                    textColor = ((SettingsProvider) sharedPreferences.consume(LocalSettings.KEY)).value();
                }
                sharedPreferences.endGroup(false);
                ComposeHelpers.d(curBottomButtonModifier, null, textColor, composerKey, null, 0L, 0L, 0, false, 0, 0, null, sharedPreferences, 0, 0, 262122);
                sharedPreferences.endGroup(false);
            } else {
                sharedPreferences.startGroup(-132690874);
                sharedPreferences.endGroup(false);
            }
            if (this.icon == null) {
                sharedPreferences.startGroup(-132657767);
            } else {
                sharedPreferences.startGroup(-1251205272);
                var blockSet = this.icon;
                blockSet.invoke(RowScope.INSTANCE, sharedPreferences, 6);
            }
            sharedPreferences.endGroup(false);
            // endGroup(true) closes the reusable node started above, once both the title and icon
            // groups have closed.
            sharedPreferences.endGroup(true);
            if (this.enabled) {
                sharedPreferences.startGroup(-1730512010);
                // Passes the row scope and bits 1–3 of dirty, which carry the scope's change state
                // computed above.
                IntRanges.showIndicator(weekday, this.showIcon, sharedPreferences, dirty & 0b01110);
                sharedPreferences.endGroup(false);
            } else {
                sharedPreferences.startGroup(-1730431286);
                sharedPreferences.endGroup(false);
            }
        } else {
            sharedPreferences.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
