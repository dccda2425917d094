package shop.terramoor.github.io.systemui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The playing track's lyricInfo reaches the capsule, which draws the line for the playback clock. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModuleLyricsTest {
    @Test
    public void theCapsuleDrawsEachLineWithItsTranslationAtItsTime() throws Exception {
        Properties media = new Properties();
        try (InputStream in = getClass().getResourceAsStream("/media/example.properties")) {
            media.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }

        List<String> captions = ModuleStart.play(media);

        assertEquals(List.of(
                "1200 ms: Looking up at the dawn sky / 夜明けの空を見上げて",
                "3200 ms: The wind sings quietly / 風が静かに歌う",
                "5200 ms: Let's meet here again tomorrow"), captions);
    }
}
