package unnamed;

/**
 * The outcome of parsing a track's "lyricInfo".
 */
public enum LyricsStatus {
    EMPTY,
    TOO_LARGE,
    INVALID_JSON,
    PROVIDER_NO_LYRIC,
    TRACK_MISMATCH,
    NO_TIMED_LINES,
    PARSED
}
