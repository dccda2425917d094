/*
 * Draws one of three settings sections, chosen by the section passed to the constructor. Section 0
 * shows the translation toggle, text size and opacity sliders, the layout selector and the island
 * width slider; 1 shows the camera fade selector and radius; any other value shows the artwork
 * toggle and its three sliders. invoke receives a Composer and an int of flags, and skips the
 * whole group when shouldExecute declines. Each branch stores an AppSettingUpdater as its change
 * callback and rebuilds it only when app changed or nothing was stored yet, so later passes reuse
 * the same callback object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.lang.invoke.VarHandle;
import java.util.List;

import shop.terramoor.github.io.settings.TerraMoorApp;

public final class SettingsSectionContent implements Function2 {
  public SettingsState settings;
  public boolean enabled;
  public TerraMoorApp app;
  public Modifier2 modifier;
  public ItemBuilder actions;
  public final int section;

  public SettingsSectionContent(int section) {
    this.section = section;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    int section = this.section;
    Unit unit = Unit.INSTANCE;
    // ConstantsHolder.instance marks a slot with no stored value yet, and it is compared by
    // identity with rememberedValue.
    final Spec emptyValue = ConstantsHolder.instance;
    switch (section) {
      case 0: {
        SettingsState settings = this.settings;
        TerraMoorApp app = this.app;
        boolean enabled = this.enabled;
        Modifier2 modifier = this.modifier;
        ItemBuilder actions = this.actions;
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        Integer opacityFormat = 2131427473;
        Integer sizeFormat = 2131427471;
        Integer itemFlags = 24582;
        // The second argument is false only when the low two bits of flags are exactly 2; for
        // example, flags 6 gives false and flags 3 gives true.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          boolean showTranslation = settings.showTranslation;
          String title = ChannelUtils.stringResource(2131427428, composer);
          String subtitle = ChannelUtils.stringResource(2131427429, composer);
          boolean appChanged = composer.changedInstance(app);
          Object onToggle = composer.rememberedValue();
          if (appChanged || onToggle == emptyValue) {
            AppSettingUpdater updater = new AppSettingUpdater(2);
            onToggle = updater;
            updater.app = app;
            // The fence orders the write of updater.app before the updater is stored, so anyone
            // reading the stored callback sees app already set.
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onToggle);
          }
          SwitchRows.switchRow(showTranslation, (Callback2) onToggle, title, enabled, subtitle, composer, 0, 0);
          SettingsDividers.divider(composer, modifier);
          actions.slider(DimensionKey.TITLE_SIZE, 2131427460, sizeFormat, enabled, composer, itemFlags);
          SettingsDividers.divider(composer, modifier);
          // Translation sliders need both enabled and showTranslation; with enabled true and
          // showTranslation false, the title sliders stay active and these two are disabled.
          actions.slider(DimensionKey.TRANSLATION_SIZE, 2131427462, sizeFormat, enabled && showTranslation, composer, itemFlags);
          SettingsDividers.divider(composer, modifier);
          actions.slider(DimensionKey.TITLE_OPACITY, 2131427459, opacityFormat, enabled, composer, itemFlags);
          SettingsDividers.divider(composer, modifier);
          actions.slider(DimensionKey.TRANSLATION_OPACITY, 2131427461, opacityFormat, enabled && showTranslation, composer, itemFlags);
          SettingsDividers.divider(composer, modifier);
          String layoutTitle = ChannelUtils.stringResource(2131427376, composer);
          List options = ExceptionUtils.listOf(new String[]{ChannelUtils.stringResource(2131427374, composer), ChannelUtils.stringResource(2131427375, composer)});
          // The ordinal is used as the index into the two-entry options list, so the first
          // layoutMode constant selects the first string.
          int selected = settings.layoutMode.ordinal();
          boolean appChangedAgain = composer.changedInstance(app);
          Object onSelect = composer.rememberedValue();
          if (appChangedAgain || onSelect == emptyValue) {
            // Kind 3 here, against kind 2 for the toggle, so each row keeps its own updater object
            // in its own slot.
            AppSettingUpdater updater = new AppSettingUpdater(3);
            onSelect = updater;
            updater.app = app;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onSelect);
          }
          IntRanges.optionSelector(layoutTitle, options, selected, enabled, (Callback2) onSelect, composer, 0, 0);
          SettingsDividers.divider(composer, modifier);
          actions.slider(DimensionKey.ISLAND_WIDTH, 2131427458, sizeFormat, enabled, composer, itemFlags);
        } else {
          // No row, divider or callback is created on this path.
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 1: {
        SettingsState settings = this.settings;
        boolean enabled = this.enabled;
        TerraMoorApp app = this.app;
        Modifier2 modifier = this.modifier;
        ItemBuilder actions = this.actions;
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          String title = ChannelUtils.stringResource(2131427351, composer);
          List options = ExceptionUtils.listOf(new String[]{ChannelUtils.stringResource(2131427352, composer), ChannelUtils.stringResource(2131427353, composer)});
          // cameraFade becomes an index: false selects the first option and true the second.
          int selected = settings.cameraFade ? 1 : 0;
          boolean appChanged = composer.changedInstance(app);
          Object onSelect = composer.rememberedValue();
          if (appChanged || onSelect == emptyValue) {
            AppSettingUpdater updater = new AppSettingUpdater(5);
            onSelect = updater;
            updater.app = app;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onSelect);
          }
          IntRanges.optionSelector(title, options, selected, enabled, (Callback2) onSelect, composer, 0, 0);
          SettingsDividers.divider(composer, modifier);
          // The radius slider is active only when enabled and cameraFade both hold.
          actions.slider(DimensionKey.CAMERA_FADE_RADIUS, 2131427457, 2131427471, enabled && settings.cameraFade, composer, 24582);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        SettingsState settings = this.settings;
        TerraMoorApp app = this.app;
        boolean enabled = this.enabled;
        Modifier2 modifier = this.modifier;
        ItemBuilder actions = this.actions;
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        Integer opacityFormat = 2131427473;
        Integer itemFlags = 24582;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          // showArtwork is read once, so the toggle and all three sliders see the same value on
          // this pass.
          boolean showArtwork = settings.showArtwork;
          String title = ChannelUtils.stringResource(2131427334, composer);
          String subtitle = ChannelUtils.stringResource(2131427335, composer);
          boolean appChanged = composer.changedInstance(app);
          Object onToggle = composer.rememberedValue();
          if (appChanged || onToggle == emptyValue) {
            AppSettingUpdater updater = new AppSettingUpdater(8);
            onToggle = updater;
            updater.app = app;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onToggle);
          }
          SwitchRows.switchRow(showArtwork, (Callback2) onToggle, title, enabled, subtitle, composer, 0, 0);
          SettingsDividers.divider(composer, modifier);
          // Each artwork slider is enabled only when enabled and showArtwork both hold, so turning
          // artwork off disables all three at once.
          actions.slider(DimensionKey.ARTWORK_SIZE, 2131427456, 2131427472, enabled && showArtwork, composer, itemFlags);
          SettingsDividers.divider(composer, modifier);
          actions.slider(DimensionKey.ARTWORK_OPACITY, 2131427455, opacityFormat, enabled && showArtwork, composer, itemFlags);
          SettingsDividers.divider(composer, modifier);
          actions.slider(DimensionKey.ARTWORK_TINT, 2131427454, opacityFormat, enabled && showArtwork, composer, itemFlags);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
