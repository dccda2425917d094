/*
 * Holds one immutable lyric line, as LrcParser builds it with neither translation nor end and as
 * LyricTimeline reads its start and end. Value equality and hashing cover all four fields, so two
 * lines with the same values compare and hash alike.
 */
package unnamed;

/**
 * One timed lyric line: its start, text, translation (or null) and end (null when the source
 * gives none).
 */
public final class LyricLine {
    public final long timeMs;
    public final String text;
    public final String translation;
    public final Long endMs;

    public LyricLine(long timeMs, String text, String translation, Long endMs) {
        // Throws NullPointerException for a null text, which lets equals and hashCode call text's
        // own methods without a null guard.
        text.getClass();
        this.timeMs = timeMs;
        this.text = text;
        this.translation = translation;
        this.endMs = endMs;
    }

    /** Default-argument constructor: bit 4 of mask gives no translation, bit 8 no end. */
    public LyricLine(long timeMs, String text, String translation, Long endMs, int mask) {
        // Example: mask 12 sets both bits, so translation and endMs become null; mask 4 drops only
        // the translation and keeps endMs.
        this(timeMs, text, (mask & 4) != 0 ? null : translation, (mask & 8) != 0 ? null : endMs);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LyricLine)) {
            return false;
        }
        LyricLine line = (LyricLine) other;
        // text is compared with equals directly because it is never null; the nullable translation
        // and endMs go through ColorTransformFactory.areEqual.
        return timeMs == line.timeMs && text.equals(line.text) && ColorTransformFactory.areEqual(translation, line.translation)
                && ColorTransformFactory.areEqual(endMs, line.endMs);
    }

    @Override
    public int hashCode() {
        // Fields are combined in equals' order with factor 31, and a null field counts as 0, so
        // equal lines give equal hashes.
        int result = Long.hashCode(timeMs) * 31 + text.hashCode();
        result = result * 31 + (translation == null ? 0 : translation.hashCode());
        return result * 31 + (endMs == null ? 0 : endMs.hashCode());
    }

    @Override
    public String toString() {
        return "LyricLine(timeMs=" + timeMs + ", text=" + text + ", translation=" + translation + ", endMs=" + endMs + ")";
    }
}
