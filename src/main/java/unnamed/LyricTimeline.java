package unnamed;

import java.util.ArrayList;

/**
 * The parsed lines of one track in time order, with when each line is shown and how long it
 * scrolls.
 */
public final class LyricTimeline {
    /** A line is shown this long before its time, so its 260 ms transition ends on time. */
    public static final long LEAD_MS = 260L;

    public ArrayList lines;

    /**
     * When the line at {@code index} is shown: LEAD_MS before its time, but not before the middle
     * of the gap after the previous line's start, and not before 0.
     */
    public final long startMsAt(int index) {
        long time = ((LyricLine) this.lines.get(index)).timeMs;
        long start = time - LEAD_MS;
        if (index > 0) {
            long previous = ((LyricLine) this.lines.get(index - 1)).timeMs;
            start = Math.max(start, previous + (time - previous) / 2L);
        }
        return Math.max(0L, Math.min(start, time));
    }

    /**
     * When the line at {@code index} has finished scrolling: its own end, else the next line's
     * start, else the track's end; its own time when none of them lies after it.
     */
    public final long scrollEndAt(int index, long durationMs) {
        LyricLine line = (LyricLine) this.lines.get(index);
        long end;
        if (line.endMs != null) {
            end = line.endMs;
        } else if (index + 1 < this.lines.size()) {
            end = ((LyricLine) this.lines.get(index + 1)).timeMs;
        } else {
            end = durationMs;
        }
        return end > line.timeMs ? end : line.timeMs;
    }

    @Override
    public String toString() {
        return "LyricTimeline(lines=" + lines + ")";
    }
}
