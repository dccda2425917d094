package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;

/**
 * A change in the remote preferences reloads the settings on the main looper.
 */
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener, ActionProvider {
    public CapsuleController controller;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        this.controller.runSafely("Settings change", this);
    }

    @Override
    public final Object invoke() {
        this.controller.loadSettings();
        return Unit.INSTANCE;
    }
}
