package shop.terramoor.github.io.systemui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.oplus.systemui.media.seedling.livealert.MediaLiveAlertController;

import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lsposed.lspd.service.RemotePreferenceStore;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import unnamed.CapsuleBinding;

/** The capsule draws the line for the playback clock, and giving the capsule back restores its native content. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CapsuleDrawTest {
    @Test
    public void withTranslationOffTheLineIsDrawnAloneAndTheArtistOnlyUnderTheTrackTitle() throws Exception {
        ModuleStart.play(example("500"));
        RemotePreferenceStore.update("capsule", false, Set.of(), Map.<String, Object>of("translation", false));
        ModuleStart.idle();
        CapsuleBinding capsule = ModuleStart.controllerOf().capsule;

        assertEquals("Morning Song / Demo Artist", drawn(capsule));

        shadowOf(Looper.getMainLooper()).idleFor(1000, TimeUnit.MILLISECONDS);
        assertEquals("Looking up at the dawn sky", drawn(capsule));
    }

    @Test
    public void aLineIsShownFromItsLeadBeforeItsTimeUntilTheNextLineTakesOver() throws Exception {
        // Lines at 1000, 3000 and 5000 ms; each is shown 260 ms before its time (its transition ends
        // on time), and the last one, having no end, stays to the track's end (10000 ms) and past it.
        // The steps keep clear of each boundary by more than the 15 ms that a drawn frame moves the clock.
        List<String> captions = ModuleStart.play(example("700,780,2700,2780,4780,10500"));

        assertEquals(List.of(
                "700 ms: Morning Song / Demo Artist",
                "780 ms: Looking up at the dawn sky / 夜明けの空を見上げて",
                "2700 ms: Looking up at the dawn sky / 夜明けの空を見上げて",
                "2780 ms: The wind sings quietly / 風が静かに歌う",
                "4780 ms: Let's meet here again tomorrow",
                "10500 ms: Let's meet here again tomorrow"), captions);
    }

    @Test
    public void releasingTheCapsuleShowsTheNativeLabelsAgain() throws Exception {
        ModuleStart.play(example("1200"));
        CapsuleBinding capsule = ModuleStart.controllerOf().capsule;
        assertEquals(View.INVISIBLE, capsule.resolved.title.text.getVisibility());

        new MediaLiveAlertController().release();
        ModuleStart.idle();

        assertEquals(View.VISIBLE, capsule.resolved.title.text.getVisibility());
        assertEquals(View.VISIBLE, capsule.resolved.translation.text.getVisibility());
        assertNull(ModuleStart.controllerOf().capsule);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains("Native capsule content restored")));
    }

    /** Draws the capsule and returns the caption's two lines as the renderer drew them. */
    private static String drawn(CapsuleBinding capsule) {
        View host = capsule.host;
        host.draw(new Canvas(Bitmap.createBitmap(Math.max(1, host.getWidth()), Math.max(1, host.getHeight()),
                Bitmap.Config.ARGB_8888)));
        String subtitle = capsule.renderer.subtitleView.text;
        return capsule.renderer.titleView.text + (subtitle == null ? "" : " / " + subtitle);
    }

    private Properties example(String positions) throws Exception {
        Properties media = ModuleStart.media(null);
        media.setProperty("positions", positions);
        return media;
    }
}
