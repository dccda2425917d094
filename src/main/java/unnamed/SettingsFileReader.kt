/*
 * Reads the whole document as UTF-8 through the activity's content resolver, parses it as one JSON
 * object and builds a SettingsState. Each flag and enum falls back to a fresh default
 * SettingsState, and only the dimension keys present in the document enter the map. The key names
 * match SettingsFileWriter's.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import shop.terramoor.github.io.settings.SettingsActivity

/**
 * Reads settings from a document that SettingsFileWriter wrote; a key that is absent keeps its
 * default, and a document that is not such a JSON object throws.
 */
class SettingsFileReader(
        private val activity: SettingsActivity,
        private val uri: Uri) : suspend (CoroutineScope) -> SettingsState
{
    override suspend fun invoke(scope: CoroutineScope): SettingsState
    {
        // A null stream from the resolver ends the read with an IllegalStateException that names
        // the uri.
        val stream = activity.contentResolver.openInputStream(uri)
                ?: throw IllegalStateException("No input stream for $uri")
        val json = JSONObject(stream.use { it.readBytes().toString(Charsets.UTF_8) })
        val defaults = SettingsState()
        val dimensions = LinkedHashMap<DimensionKey, Int>()
        for (key in DimensionKey.ALL) {
            // getInt throws a JSONException if a present value cannot be read as an int.
            if (json.has(key.prefKey)) {
                dimensions[key] = json.getInt(key.prefKey)
            }
        }
        // valueOf throws an IllegalArgumentException for a stored name that the enum lacks, such
        // as a misspelt lyric_alignment.
        return SettingsState(
                json.optBoolean("enabled", defaults.enabled),
                json.optBoolean("translation", defaults.translation),
                json.optBoolean("artwork", defaults.artwork),
                json.optBoolean("show_cover", defaults.showCover),
                json.optBoolean("show_waveform", defaults.showWaveform),
                LyricAlignment.valueOf(json.optString("lyric_alignment", defaults.lyricAlignment.name)),
                json.optBoolean("camera_fade", defaults.cameraFade),
                LineMotion.valueOf(json.optString("line_motion", defaults.lineMotion.name)),
                NoLyricsMode.valueOf(json.optString("no_lyrics_mode", defaults.noLyricsMode.name)),
                dimensions)
    }
}
