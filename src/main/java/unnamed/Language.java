package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;

import shop.terramoor.github.io.R;

/**
 * The language of the settings preview's demo song. Its title, artist, lines and translations come
 * from the app's resources; timelineFor lays them out over the preview's 9.1 s loop.
 */
public enum Language {
    JAPANESE(R.string.preview_title_ja, R.string.preview_artist_ja, R.array.preview_lines_ja, R.array.preview_translations_ja);

    /** Where each demo line starts within the loop; the song's title and artist show before the first. */
    private static final long[] LINE_STARTS = {1300L, 3900L, 6500L};
    private static final long LOOP_MS = 9100L;

    public final int titleRes;
    public final int artistRes;
    public final int linesRes;
    public final int translationsRes;

    Language(int titleRes, int artistRes, int linesRes, int translationsRes) {
        this.titleRes = titleRes;
        this.artistRes = artistRes;
        this.linesRes = linesRes;
        this.translationsRes = translationsRes;
    }

    /**
     * The demo frames in start order: the track-info frame at 0, then one frame per line, each
     * ending where the next starts and the last at the end of the loop.
     */
    public final ArrayList timelineFor(Resources resources) {
        String[] lines = resources.getStringArray(linesRes);
        String[] translations = resources.getStringArray(translationsRes);
        ArrayList timeline = new ArrayList();
        int count = Math.min(LINE_STARTS.length, lines.length);
        long firstStart = count > 0 ? LINE_STARTS[0] : LOOP_MS;
        LyricLine trackInfo = new LyricLine(0L, resources.getString(titleRes), resources.getString(artistRes), firstStart);
        timeline.add(new LyricFrame(trackInfo, firstStart, null, true, 0L));
        LyricLine prior = null;
        for (int i = 0; i < count; i++) {
            long start = LINE_STARTS[i];
            long end = i + 1 < count ? LINE_STARTS[i + 1] : LOOP_MS;
            String translation = i < translations.length ? translations[i] : null;
            LyricLine line = new LyricLine(start, lines[i], translation, end);
            timeline.add(new LyricFrame(line, end, prior, false, start));
            prior = line;
        }
        return timeline;
    }
}
