package unnamed;

/**
 * A parse of "lyricInfo": its status, the timeline (null unless PARSED), and whether LRC and TTML
 * text were present.
 */
public final class ParseResult {
    public final LyricsStatus status;
    public final LyricTimeline lyrics;
    public final boolean lrc;
    public final boolean ttml;

    public ParseResult(LyricsStatus status, LyricTimeline lyrics, boolean lrc, boolean ttml) {
        this.status = status;
        this.lyrics = lyrics;
        this.lrc = lrc;
        this.ttml = ttml;
    }
}
