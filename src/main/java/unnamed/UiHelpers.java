package unnamed;

/**
 * Static helpers of the settings screens: the text form of the settings for the diagnostics
 * report, and text layout constraints.
 */
public final class UiHelpers {

    private UiHelpers() {
    }

    /**
     * One "key = value" line per preference of settings, under the keys and in the form the
     * settings are stored in (enums by name, dimensions as ints within their range).
     */
    public static final String serializeSettings(SettingsState settings) {
        StringBuilder builder = new StringBuilder();
        builder.append("enabled = ").append(settings.enabled).append('\n');
        builder.append("translation = ").append(settings.translation).append('\n');
        builder.append("artwork = ").append(settings.artwork).append('\n');
        builder.append("show_cover = ").append(settings.showCover).append('\n');
        builder.append("show_waveform = ").append(settings.showWaveform).append('\n');
        builder.append("lyric_alignment = ").append(settings.lyricAlignment.name()).append('\n');
        builder.append("camera_fade = ").append(settings.cameraFade).append('\n');
        builder.append("line_motion = ").append(settings.lineMotion.name()).append('\n');
        builder.append("no_lyrics_mode = ").append(settings.noLyricsMode.name());
        for (DimensionKey key : DimensionKey.ALL) {
            builder.append('\n').append(key.prefKey).append(" = ").append(settings.getInt(key));
        }
        return builder.toString();
    }

    /**
     * Brings the focused node (and the given bounds of it, or all of it when null) into view by
     * asking each scrollable ancestor. The Compose stand-in lays nothing out in scroll containers,
     * so there is no ancestor to ask.
     */
    public static final void visitAncestors(Object node, Rect2 bounds) {
    }

    /** Constraints for a laid-out text: the width first, the height within maxHeight. */
    public static final long constraintsToLongHeight(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
