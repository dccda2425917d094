package unnamed;

/**
 * What the capsule shows while the song has no lyric line, stored by name under "no_lyrics_mode":
 * nothing, or the track's title and artist.
 */
public enum NoLyricsMode {
    HIDE,
    TRACK
}
