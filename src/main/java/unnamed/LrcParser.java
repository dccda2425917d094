package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads LRC text: each line carries one or more time tags "[mm:ss]", "[mm:ss.x]" up to
 * "[mm:ss.xxx]" (":" also separates the fraction) before its text. Tags such as "[ar:...]" and
 * lines without a time tag are skipped; inline word times "<mm:ss.xx>" are removed.
 */
public final class LrcParser {
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?\\]");
    private static final Pattern WORD_TIME = Pattern.compile("<\\d{1,3}:\\d{1,2}(?:[.:]\\d{1,3})?>");

    private LrcParser() {
    }

    /** The timed lines of the text in time order (lines of equal time keep their order). */
    public static List parse(String text) {
        ArrayList<LyricLine> lines = new ArrayList<>();
        if (text == null || TextTrimmer.isBlank(text)) {
            return lines;
        }
        for (String raw : text.split("\\r\\n|\\r|\\n")) {
            Matcher matcher = TIME_TAG.matcher(raw);
            ArrayList<Long> times = new ArrayList<>();
            int end = 0;
            while (matcher.find(end) && matcher.start() == end) {
                long minutes = Long.parseLong(matcher.group(1));
                long seconds = Long.parseLong(matcher.group(2));
                String fraction = matcher.group(3);
                long millis = 0L;
                if (fraction != null) {
                    millis = Long.parseLong(fraction);
                    for (int i = fraction.length(); i < 3; i++) {
                        millis *= 10L;
                    }
                }
                times.add((minutes * 60L + seconds) * 1000L + millis);
                end = matcher.end();
            }
            if (times.isEmpty()) {
                continue;
            }
            String lyric = TextTrimmer.trim(WORD_TIME.matcher(raw.substring(end)).replaceAll("")).toString();
            for (Long time : times) {
                lines.add(new LyricLine(time, lyric, null, null));
            }
        }
        lines.sort((a, b) -> Long.compare(a.timeMs, b.timeMs));
        return lines;
    }

    /** True when at least one line has text. */
    public static boolean isUsable(List lines) {
        for (Object line : lines) {
            if (!TextTrimmer.isBlank(((LyricLine) line).text)) {
                return true;
            }
        }
        return false;
    }
}
