/*
 * One callback type whose kind, chosen at construction, picks the action taken on invoke. Kind 0
 * reacts to a clickable being enabled or disabled, 1 forwards a failure to an ExecutionBase, 2
 * returns a ViewGroup child by index, 3 stores a preference and refreshes the installed packages,
 * and any other kind opens a provider. The receiver from Delegate is cast to the type each kind
 * needs.
 */
package unnamed;

import kotlin.Unit;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import java.util.Map;

import shop.terramoor.github.io.settings.SettingsActivity;

public final class SettingsAction extends Delegate implements Callback2 {
    public final int kind;

    public SettingsAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ClickableState clickable = (ClickableState) this.receiver;
                LongObjectMap pressMap = clickable.pressInteractions;
                // Enabling only initializes interactions. Disabling launches a coroutine for each
                // stored press (TransitionRunner mode 0) and for the current press (mode 1), then
                // drops both records.
                if (booleanValue) {
                    clickable.initInteractions();
                } else {
                    if (clickable.interactions != null) {
                        Object[] values = pressMap.values;
                        long[] metadata = pressMap.control;
                        // The scan ends at index length, two below the array size. Example: 4
                        // control words give length 2, so words 0 to 2 are visited.
                        int length = metadata.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            // Walks the control bytes group by group and visits every occupied slot.
                            while (true) {
                                long j = metadata[i];
                                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int i2 = 8;
                                    // Every group before the last has 8 slots. On the last one (i
                                    // == length) the shift yields 1, giving 7 slots, after which
                                    // the loop breaks. Example: i = 0 and length = 2 give ~(-2) =
                                    // 1, which shifts to 0, so 8 slots.
                                    int i3 = 8 - ((~(i - length)) >>> 31);
                                    for (int i4 = 0; i4 < i3; i4++) {
                                        // A byte below 128 marks a used slot, whose press sits at
                                        // values[i*8 + i4].
                                        if ((j & 255) < 128) {
                                            Press press = (Press) values[(i << 3) + i4];
                                            ColorTransformFactory.launch(clickable.getScope(), null, new TransitionRunner(clickable, press, 0), 3);
                                        }
                                        j >>= i2;
                                        i2 = 8;
                                    }
                                    if (i3 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        Press currentPress = clickable.pressInteraction;
                        if (currentPress != null) {
                            ColorTransformFactory.launch(clickable.getScope(), null, new TransitionRunner(clickable, currentPress, 1), 3);
                        }
                    }
                    // Clearing runs after the launches, which already hold their press, and also
                    // when no interactions were set up.
                    pressMap.clear();
                    clickable.pressInteraction = null;
                }
                return Unit.INSTANCE;
            case 1:
                ((ExecutionBase) this.receiver).onFailure((Throwable) obj);
                return Unit.INSTANCE;
            case 2:
                return ((ViewGroup) this.receiver).getChildAt(((Number) obj).intValue());
            case 3:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                SettingsActivity settingsActivity = (SettingsActivity) this.receiver;
                int i5 = SettingsActivity.DEFAULT_FLAGS;
                ((SharedPreferences) settingsActivity.prefs.getValue()).edit().putBoolean("check_provider_installation", booleanValue2).apply();
                settingsActivity.refreshInstalledPackages();
                return Unit.INSTANCE;
            default:
                LyricsProvider link = (LyricsProvider) obj;
                SettingsActivity settingsActivity2 = (SettingsActivity) this.receiver;
                int i6 = SettingsActivity.DEFAULT_FLAGS;
                // Only a package the map marks TRUE gets a launch intent. Absent or false entries,
                // and a null from getLaunchIntentForPackage, fall through to opening link.url.
                if (ColorTransformFactory.areEqual(((Map) settingsActivity2.installedPackages.getValue()).get(link), Boolean.TRUE)) {
                    intent = settingsActivity2.getPackageManager().getLaunchIntentForPackage(link.packageName);
                } else {
                    intent = null;
                }
                if (intent != null) {
                    try {
                        settingsActivity2.startActivity(intent);
                        return Unit.INSTANCE;
                    } catch (ActivityNotFoundException ignored) {
                        settingsActivity2.refreshInstalledPackages();
                    }
                }
                settingsActivity2.openUrl(link.url);
                return Unit.INSTANCE;
        }
    }
}
