/*
 * Keeps one shared Spec instance and reads the capsule preferences into a SettingsState. Booleans
 * fall back to a default-built SettingsState, enums are stored by constant name, and only
 * dimension keys that are present are passed on.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConstantsHolder {
   /**
    * Built once when the class is first loaded and shared by every reader.
    */
   public static final Spec instance = new Spec(13);

   /**
    * Reads the "capsule" group into settings; a key that is absent keeps its default. The app reads
    * back each write with it, and the module reads its settings with it.
    */
   public static SettingsState readPreferences(SharedPreferences prefs) {
      SettingsState defaults = new SettingsState();
      // valueOf throws IllegalArgumentException for a stored name that matches no constant, so a
      // bad stored value fails the whole read.
      String lyricAlignment = prefs.getString("lyric_alignment", null);
      String lineMotion = prefs.getString("line_motion", null);
      String noLyricsMode = prefs.getString("no_lyrics_mode", null);
      Map<DimensionKey, Integer> dimensions = new LinkedHashMap<>();
      // Only keys actually present are put in the map, in the order of DimensionKey.ALL; absent
      // keys are left out of the map.
      for (DimensionKey key : DimensionKey.ALL) {
         if (prefs.contains(key.prefKey)) {
            dimensions.put(key, prefs.getInt(key.prefKey, key.value));
         }
      }
      return new SettingsState(
            prefs.getBoolean("enabled", defaults.enabled),
            prefs.getBoolean("translation", defaults.translation),
            prefs.getBoolean("artwork", defaults.artwork),
            prefs.getBoolean("show_cover", defaults.showCover),
            prefs.getBoolean("show_waveform", defaults.showWaveform),
            lyricAlignment != null ? LyricAlignment.valueOf(lyricAlignment) : defaults.lyricAlignment,
            prefs.getBoolean("camera_fade", defaults.cameraFade),
            lineMotion != null ? LineMotion.valueOf(lineMotion) : defaults.lineMotion,
            noLyricsMode != null ? NoLyricsMode.valueOf(noLyricsMode) : defaults.noLyricsMode,
            dimensions);
   }
}
