package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a TTML time expression into milliseconds: clock time "hh:mm:ss(.fff)" or "mm:ss(.fff)",
 * and offset time such as "12.5s", "1500ms", "2m" or "1h" (a bare number is seconds).
 */
public final class TtmlTime {
    private static final Pattern CLOCK = Pattern.compile("(?:(\\d+):)?(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern OFFSET = Pattern.compile("(\\d+(?:\\.\\d+)?)(h|m|s|ms)?");

    private TtmlTime() {
    }

    /** The time in milliseconds, or null for a missing or unreadable value. */
    public static Long parse(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        Matcher clock = CLOCK.matcher(text);
        if (clock.matches()) {
            double hours = clock.group(1) != null ? Double.parseDouble(clock.group(1)) : 0.0;
            double minutes = Double.parseDouble(clock.group(2));
            double seconds = Double.parseDouble(clock.group(3));
            return Math.round(((hours * 60.0 + minutes) * 60.0 + seconds) * 1000.0);
        }
        Matcher offset = OFFSET.matcher(text);
        if (offset.matches()) {
            double amount = Double.parseDouble(offset.group(1));
            String unit = offset.group(2);
            double factor = unit == null || unit.equals("s") ? 1000.0
                    : unit.equals("ms") ? 1.0 : unit.equals("m") ? 60000.0 : 3600000.0;
            return Math.round(amount * factor);
        }
        return null;
    }
}
