/*
 * Plays example media whose lyricInfo yields no usable lines, then checks the module's log for the
 * lyric status and, where it matters, the first caption. ModuleStart.media supplies the example
 * Properties, which each test changes before play.
 */
package shop.terramoor.github.io.systemui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** A track's lyricInfo that yields no lines: the status says why, and the capsule shows the track. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LyricInfoStatusTest {
    @Test
    public void lyricsOfAnotherTrackAreNotShown() throws Exception {
        Properties media = ModuleStart.media(null);
        // Rewrites the song name and artist inside the JSON, so the lyrics describe a different
        // track from the one playing.
        media.setProperty("lyricInfo", media.getProperty("lyricInfo")
                .replace("\"songName\":\"Morning Song\",\"artist\":\"Demo Artist\"",
                        "\"songName\":\"Evening Song\",\"artist\":\"Other Artist\""));

        List<String> captions = ModuleStart.play(media);

        assertTrue(moduleSaid("[lyrics] TRACK_MISMATCH"));
        // With the lyrics rejected, the caption at 1200 ms is the playing track's title and
        // artist.
        assertEquals("1200 ms: Morning Song / Demo Artist", captions.get(0));
    }

    @Test
    public void lyricInfoThatIsNotJsonIsReportedAsInvalid() throws Exception {
        Properties media = ModuleStart.media(null);
        media.setProperty("lyricInfo", "[00:01.00]not json");

        ModuleStart.play(media);

        assertTrue(moduleSaid("[lyrics] INVALID_JSON"));
    }

    private static boolean moduleSaid(String text) {
        // Only the module's info-level lines, tagged "[SystemUI/I] ", count as the module saying
        // the status.
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains("[SystemUI/I] ") && item.msg.contains(text));
    }

}
