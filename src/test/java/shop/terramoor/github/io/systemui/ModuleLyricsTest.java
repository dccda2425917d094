/*
 * Plays the bundled example item through the module and checks the caption that the capsule shows
 * at each listed position, along with the parse summary that the module logs. It then switches
 * lyrics off through the "capsule" preferences and checks that the capsule returns to its native
 * content. Both tests build their state with ModuleStart.play.
 */
package shop.terramoor.github.io.systemui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import org.lsposed.lspd.service.RemotePreferenceStore;

/** The playing track's lyricInfo reaches the capsule, which draws the line for the playback clock. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModuleLyricsTest {
    @Test
    public void theCapsuleDrawsEachLineWithItsTranslationAtItsTime() throws Exception {
        List<String> captions = ModuleStart.play(ModuleStart.media(null));

        // The captions start at 1200 ms and are spaced 2000 ms apart. Only the first two lines
        // carry a translation, so the third has no " / " part.
        assertEquals(List.of(
                "1200 ms: Looking up at the dawn sky / 夜明けの空を見上げて",
                "3200 ms: The wind sings quietly / 風が静かに歌う",
                "5200 ms: Let's meet here again tomorrow"), captions);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains("[SystemUI/I] [lyrics] PARSED, chars=")
                && item.msg.endsWith(", lines=3, translated=2, LRC=true, TTML=false")));
    }

    @Test
    public void turningLyricsOffInTheSettingsRestoresTheNativeCapsule() throws Exception {
        ModuleStart.play(ModuleStart.media(null));

        // The update is applied to the same "capsule" group that play enabled. The idle afterwards
        // runs the main-looper work that the change posts, and the checks depend on that work
        // having run.
        RemotePreferenceStore.update("capsule", false, Set.of(), Map.<String, Object>of("enabled", false));
        ModuleStart.idle();

        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            lines.add(item.msg);
        }
        assertTrue(lines.stream().anyMatch(line -> line.endsWith("[SystemUI/I] Lyrics disabled")));
        assertTrue(lines.stream().anyMatch(line -> line.contains("Native capsule content restored")));
        // Once lyrics are off, the controller that the module bound no longer holds a capsule.
        assertNull(ModuleStart.controllerOf().capsule);
    }

}
