/*
 * Builds one JSON object from state: nine flag and enum entries by name, then one int per
 * DimensionKey.ALL entry under its prefKey. It writes the object to the document as UTF-8,
 * indented by two spaces.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import shop.terramoor.github.io.settings.SettingsActivity

/**
 * Writes [state] to the picked document as a JSON object of the preference keys and values that
 * the module reads (SettingsFileReader reads it back).
 */
class SettingsFileWriter(
        private val activity: SettingsActivity,
        private val uri: Uri,
        private val state: SettingsState) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        val json = JSONObject()
        json.put("enabled", state.enabled)
        json.put("translation", state.translation)
        json.put("artwork", state.artwork)
        json.put("show_cover", state.showCover)
        json.put("show_waveform", state.showWaveform)
        json.put("lyric_alignment", state.lyricAlignment.name)
        json.put("camera_fade", state.cameraFade)
        json.put("line_motion", state.lineMotion.name)
        json.put("no_lyrics_mode", state.noLyricsMode.name)
        for (key in DimensionKey.ALL) {
            json.put(key.prefKey, state.getInt(key))
        }
        // Mode wt truncates the document, so a shorter export leaves nothing of an older, longer
        // file behind; use closes the stream even if write throws.
        val stream = activity.contentResolver.openOutputStream(uri, "wt")
                ?: throw IllegalStateException("No output stream for $uri")
        stream.use { it.write(json.toString(2).toByteArray(Charsets.UTF_8)) }
    }
}
