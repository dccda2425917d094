/*
 * A single Function2 that runs one of two captured bodies, selected by kind. Kind 0 is a measure
 * policy: it subcomposes top bars, bottom bars, content and a floating action slot, and measures
 * each with loose constraints. It then turns the tallest bar heights, or the window insets where a
 * bar is absent, into padding and returns a layout whose placement step receives every measured
 * list. Any other kind is the settings screen body, which reads activity state, caches callback
 * objects in the composer's remembered values and passes everything to SettingsScreen.content, or
 * skips when there is nothing to do.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import shop.terramoor.github.io.settings.SettingsActivity;
import shop.terramoor.github.io.settings.TerraMoorApp;

public final class SwitchableFunction implements Function2 {

  /**
   * What each capture means depends on kind. For 0 they are the padding holder, insets, content,
   * slot, top bar and bottom bar; otherwise they are the activity, package info, three toggles and
   * UI state.
   */
  public Object captured0;
  public Object captured1;
  public Object captured2;
  public Object captured3;
  public Object captured4;
  public Object captured5;
  /**
   * Any value other than 0 selects the settings body.
   */
  public final int kind;

  public SwitchableFunction(int kind) {
    this.kind = kind;
  }

  /**
   * Both arguments are read according to kind: a measure scope and constraints for 0, or a
   * composer and an Integer of change flags otherwise.
   */
  @Override
  public final Object invoke(Object scope, Object constraints) {
    switch (kind) {
      case 0: {
        ContentPaddingHolder paddingHolder = (ContentPaddingHolder) captured0;
        InsetsProvider insets = (InsetsProvider) captured1;
        Function2 content = (Function2) captured2;
        Object slot = captured3;
        TrackedLambda topBar = (TrackedLambda) captured4;
        TrackedLambda bottomBar = (TrackedLambda) captured5;
        SubcomposeScope measureScope = (SubcomposeScope) scope;
        LayoutConstraints layoutConstraints = (LayoutConstraints) constraints;
        // All four bounds are packed into one long and read through the static helpers of
        // LayoutConstraints.
        long packed = layoutConstraints.packed;
        MeasureOutcome result;
        // Both maximums must be bounded; otherwise Failures.fail is called and null is returned if
        // it comes back.
        if (LayoutConstraints.hasBoundedWidth(packed) && LayoutConstraints.hasBoundedHeight(packed)) {
          // Children are measured without the minimum width and height
          long looseConstraints = LayoutConstraints.copy(layoutConstraints.packed, 0, 0, 0, 0, 10);
          // The top and bottom bars are wrapped with kinds 1 and 2 and subcomposed under their own
          // slot ids, so each region is composed and measured on its own.
          ScaffoldBarContent topContent = new ScaffoldBarContent(1);
          topContent.slot = slot;
          topContent.bar = topBar;
          // The fence keeps the field writes ordered before the wrapper is handed to subcompose.
          VarHandle.storeStoreFence();
          Iterable topMeasurables = measureScope.subcompose(new TrackedLambda(2111414502, true, topContent),
                  ScaffoldSlot.TopBar);
          // Sized in advance from the number of measurables when that number is known.
          ArrayList topPlaceables = new ArrayList<>(SizeHints.collectionSize(topMeasurables));
          for (Measurable measurable : (Iterable<Measurable>) topMeasurables) {
            topPlaceables.add(measurable.measure(looseConstraints));
          }
          ScaffoldBarContent bottomContent = new ScaffoldBarContent(2);
          bottomContent.slot = slot;
          bottomContent.bar = bottomBar;
          VarHandle.storeStoreFence();
          Iterable bottomMeasurables = measureScope.subcompose(new TrackedLambda(-73299082, true, bottomContent),
                  ScaffoldSlot.BottomBar);
          ArrayList bottomPlaceables = new ArrayList<>(SizeHints.collectionSize(bottomMeasurables));
          for (Measurable measurable : (Iterable<Measurable>) bottomMeasurables) {
            bottomPlaceables.add(measurable.measure(looseConstraints));
          }
          // The tallest top bar wins: heights 40, 56 and 48 give a topHeight of 56, and no bars
          // give 0.
          Iterator topIterator = topPlaceables.iterator();
          Integer topMax;
          if (!topIterator.hasNext()) {
            topMax = null;
          } else {
            topMax = ((Placeable) topIterator.next()).height;
            while (topIterator.hasNext()) {
              Integer next = ((Placeable) topIterator.next()).height;
              if (topMax.compareTo(next) < 0) {
                topMax = next;
              }
            }
          }
          int topHeight;
          if (topMax != null) {
            topHeight = topMax;
          } else {
            topHeight = 0;
          }
          // The same reduction applied to bottom bars; bottomHeight is also passed to the
          // placement step.
          Iterator bottomIterator = bottomPlaceables.iterator();
          Integer bottomMax;
          if (!bottomIterator.hasNext()) {
            bottomMax = null;
          } else {
            bottomMax = ((Placeable) bottomIterator.next()).height;
            while (bottomIterator.hasNext()) {
              Integer next = ((Placeable) bottomIterator.next()).height;
              if (bottomMax.compareTo(next) < 0) {
                bottomMax = next;
              }
            }
          }
          int bottomHeight;
          if (bottomMax != null) {
            bottomHeight = bottomMax;
          } else {
            bottomHeight = 0;
          }
          // Without a bar the window insets provide the padding on that side
          float topPadding = measureScope.toDp(topHeight <= 0 ? insets.getTop(measureScope) : topHeight);
          float bottomPadding = measureScope.toDp(bottomHeight > 0 ? bottomHeight : insets.getBottom(measureScope));
          // Only the two values derived from the bars are nonzero; the first and third arguments
          // stay 0.
          Padding padding = new Padding(0.0F, topPadding, 0.0F, bottomPadding);
          // The padding is stored before content is subcomposed, so content composed in this pass
          // can read the values just computed.
          paddingHolder.padding.setValue(padding);
          // Content gets the same loose constraints as the bars, not a height reduced by them.
          Iterable contentMeasurables = measureScope.subcompose(content, ScaffoldSlot.Content);
          ArrayList contentPlaceables = new ArrayList<>(SizeHints.collectionSize(contentMeasurables));
          for (Measurable measurable : (Iterable<Measurable>) contentMeasurables) {
            contentPlaceables.add(measurable.measure(looseConstraints));
          }
          // The floating action slot uses a body with no captured values and is subcomposed last.
          ComposableBody fabContent = new ComposableBody(8);
          VarHandle.storeStoreFence();
          Iterable fabMeasurables = measureScope.subcompose(new TrackedLambda(-1483380293, true, fabContent),
                  ScaffoldSlot.FloatingAction);
          ArrayList fabPlaceables = new ArrayList<>(SizeHints.collectionSize(fabMeasurables));
          for (Measurable measurable : (Iterable<Measurable>) fabMeasurables) {
            fabPlaceables.add(measurable.measure(looseConstraints));
          }
          // The layout takes the full maximum size whatever the children measured; for example, a
          // maximum of 1080 by 2400 gives a 1080 by 2400 layout.
          int width = LayoutConstraints.maxWidth(packed);
          int height = LayoutConstraints.maxHeight(packed);
          // Placement receives the measured lists, the constraints and bottomHeight, and positions
          // are worked out there rather than here.
          ScaffoldPlacement placement = new ScaffoldPlacement();
          placement.content = contentPlaceables;
          placement.topBars = topPlaceables;
          placement.bottomBars = bottomPlaceables;
          placement.fabs = fabPlaceables;
          placement.constraints = layoutConstraints;
          placement.bottomHeight = bottomHeight;
          VarHandle.storeStoreFence();
          result = measureScope.layout(width, height, AlignmentLines.EMPTY, placement);
        } else {
          Failures.fail("Scaffold \u9700\u8981\u6709\u754c\u7684\u5bbd\u5ea6\u548c\u9ad8\u5ea6");
          result = null;
        }
        return result;
      }
      // The settings screen body, which falls back to skipToGroupEnd when the composer reports
      // nothing to run.
      default: {
        SettingsActivity activity = (SettingsActivity) captured0;
        PackageInfo packageInfo = (PackageInfo) captured1;
        ToggleState firstToggle = (ToggleState) captured2;
        ToggleState secondToggle = (ToggleState) captured3;
        ToggleState thirdToggle = (ToggleState) captured4;
        MutableValue uiState = (MutableValue) captured5;
        Composer composer = (Composer) scope;
        int changed = (Integer) constraints;
        // With changed = 2 the second argument is false, so the composer may skip; with 0, 1 or 3
        // it is true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          ConnectionStatus state = (ConnectionStatus) uiState.getValue();
          TerraMoorApp app = activity.getApp();
          String versionName = packageInfo.versionName;
          // A null versionName is shown as an empty string.
          String version = versionName == null ? "" : versionName;
          Map providers = (Map) activity.installedPackages.getValue();
          // True when the preferences have no check_provider_installation key at all, whatever
          // value it would hold.
          boolean providerCheckUnset = !((SharedPreferences) activity.prefs.getValue())
                  .contains("check_provider_installation");
          // The pattern used below: a callback object is rebuilt only when its keys changed or the
          // remembered slot still holds the empty sentinel, as on the first run. Otherwise the
          // cached object is reused, so the screen gets the same instance across runs.
          boolean checkChanged = composer.changed(activity);
          Object rememberedCheck = composer.rememberedValue();
          Spec empty = ConstantsHolder.instance;
          if (checkChanged || rememberedCheck == empty) {
            // SettingsAction and MethodRef0 wrap activity methods by name and JVM signature; the
            // trailing ints are passed as given.
            SettingsAction reference = new SettingsAction(1, activity, SettingsActivity.class, "setProviderCheck",
                    "setProviderCheck(Z)V", 0, 3);
            composer.updateRememberedValue(reference);
            rememberedCheck = reference;
          }
          Delegate setProviderCheck = (Delegate) rememberedCheck;
          boolean openChanged = composer.changed(activity);
          Object rememberedOpen = composer.rememberedValue();
          if (openChanged || rememberedOpen == empty) {
            SettingsAction reference = new SettingsAction(1, activity, SettingsActivity.class, "openProvider",
                    "openProvider(Lshop/terramoor/github/io/settings/LyricsProvider;)V", 0, 4);
            composer.updateRememberedValue(reference);
            rememberedOpen = reference;
          }
          Delegate openProvider = (Delegate) rememberedOpen;
          boolean restartAvailable = (Boolean) activity.restartAvailable.getValue();
          boolean restartChanged = composer.changed(activity);
          Object rememberedRestart = composer.rememberedValue();
          if (restartChanged || rememberedRestart == empty) {
            MethodRef0 reference = new MethodRef0(0, activity, SettingsActivity.class, "restartSystemUi",
                    "restartSystemUi()V", 0, 13);
            composer.updateRememberedValue(reference);
            rememberedRestart = reference;
          }
          Delegate restartSystemUi = (Delegate) rememberedRestart;
          ScreenState status = (ScreenState) activity.selectedItems.getValue();
          boolean copyChanged = composer.changed(activity);
          Object rememberedCopy = composer.rememberedValue();
          if (copyChanged || rememberedCopy == empty) {
            MethodRef0 reference = new MethodRef0(0, activity, SettingsActivity.class, "copySupportGroup",
                    "copySupportGroup()V", 0, 14);
            composer.updateRememberedValue(reference);
            rememberedCopy = reference;
          }
          Delegate copySupportGroup = (Delegate) rememberedCopy;
          // False while an export is running.
          boolean notLoading = !((Boolean) activity.exportInProgress.getValue());
          // Requires the READY phase and no action in progress, and reads uiState again rather
          // than reusing state.
          boolean readyIdle = ((ConnectionStatus) uiState.getValue()).phase == ConnectionPhase.READY
                  && !((Boolean) activity.actionInProgress.getValue());
          // The remembered references are cast to the callback types the screen expects, and no
          // new objects are created.
          Callback2 onProviderCheck = (Callback2) setProviderCheck;
          Callback2 onOpenProvider = (Callback2) openProvider;
          boolean firstActionChanged = composer.changed(activity);
          Object rememberedFirstAction = composer.rememberedValue();
          if (firstActionChanged || rememberedFirstAction == empty) {
            // ActivityAction kinds 7 and 8 each capture only the activity, so they are keyed on it
            // alone.
            ActivityAction action = new ActivityAction(7);
            rememberedFirstAction = action;
            action.activity = activity;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedFirstAction);
          }
          ActionProvider firstActivityAction = (ActionProvider) rememberedFirstAction;
          // Keyed on both activity and packageInfo; the non-short-circuit | makes both changed
          // calls run on every pass, even when the first reports a change.
          boolean packageActionChanged = composer.changed(activity) | composer.changed(packageInfo);
          Object rememberedPackageAction = composer.rememberedValue();
          if (packageActionChanged || rememberedPackageAction == empty) {
            ObfuscatedHandler action = new ObfuscatedHandler(19);
            rememberedPackageAction = action;
            action.first = activity;
            action.second = packageInfo;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedPackageAction);
          }
          ActionProvider packageAction = (ActionProvider) rememberedPackageAction;
          boolean secondActionChanged = composer.changed(activity);
          Object rememberedSecondAction = composer.rememberedValue();
          if (secondActionChanged || rememberedSecondAction == empty) {
            ActivityAction action = new ActivityAction(8);
            rememberedSecondAction = action;
            action.activity = activity;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedSecondAction);
          }
          ActionProvider secondActivityAction = (ActionProvider) rememberedSecondAction;
          ActionProvider copySupportGroupAction = (ActionProvider) copySupportGroup;
          boolean firstToggleChanged = composer.changed(firstToggle);
          Object rememberedFirstToggle = composer.rememberedValue();
          if (firstToggleChanged || rememberedFirstToggle == empty) {
            // The toggle kinds are 2, 0 and 1 for the first, second and third toggle, and each is
            // keyed only on its own toggle state.
            ToggleAction action = new ToggleAction(2);
            rememberedFirstToggle = action;
            action.state = firstToggle;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedFirstToggle);
          }
          ActionProvider firstToggleAction = (ActionProvider) rememberedFirstToggle;
          boolean secondToggleChanged = composer.changed(secondToggle);
          Object rememberedSecondToggle = composer.rememberedValue();
          if (secondToggleChanged || rememberedSecondToggle == empty) {
            ToggleAction action = new ToggleAction(0);
            rememberedSecondToggle = action;
            action.state = secondToggle;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedSecondToggle);
          }
          ActionProvider secondToggleAction = (ActionProvider) rememberedSecondToggle;
          boolean thirdToggleChanged = composer.changed(thirdToggle);
          Object rememberedThirdToggle = composer.rememberedValue();
          if (thirdToggleChanged || rememberedThirdToggle == empty) {
            ToggleAction action = new ToggleAction(1);
            rememberedThirdToggle = action;
            action.state = thirdToggle;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedThirdToggle);
          }
          ActionProvider thirdToggleAction = (ActionProvider) rememberedThirdToggle;
          ActionProvider restartAction = (ActionProvider) restartSystemUi;
          // The arguments are positional and mixed: readyIdle follows copySupportGroupAction and
          // notLoading sits between the second and third toggle actions, so any change must keep
          // the callee's order. The final 0x40 is passed unchanged as flags.
          SettingsScreen.content(state, app, version, providers, providerCheckUnset, onProviderCheck, onOpenProvider,
                  firstActivityAction, status, packageAction, secondActivityAction, copySupportGroupAction, readyIdle,
                  firstToggleAction, secondToggleAction, notLoading, thirdToggleAction, restartAvailable,
                  restartAction, composer, 0x40);
        } else {
          composer.skipToGroupEnd();
        }
        // Both paths return Unit, since this body produces no value.
        return Unit.INSTANCE;
      }
    }
  }
}
