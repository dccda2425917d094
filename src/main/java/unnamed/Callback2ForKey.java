package unnamed;

import android.content.SharedPreferences;

/**
 * Writes one switch: its Boolean value under its preference key.
 */
public final class Callback2ForKey implements WriteAction {
    public String key;
    public boolean value;

    @Override
    public final void applyTo(SharedPreferences.Editor editor) {
        editor.putBoolean(key, value);
    }
}
