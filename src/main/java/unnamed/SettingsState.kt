package unnamed

/**
 * The settings that the app edits and the module reads from the remote preferences group
 * "capsule". The module's renderer reads several fields under its own names (showTranslation,
 * showArtwork, alignStart, transition, displayMode, ...); those are the same values.
 */
data class SettingsState(
    @JvmField val enabled: Boolean = true,
    @JvmField val translation: Boolean = true,
    @JvmField val artwork: Boolean = true,
    @JvmField val showCover: Boolean = true,
    @JvmField val showWaveform: Boolean = true,
    @JvmField val lyricAlignment: LyricAlignment = LyricAlignment.CENTER,
    @JvmField val cameraFade: Boolean = false,
    @JvmField val lineMotion: LineMotion = LineMotion.UP,
    @JvmField val noLyricsMode: NoLyricsMode = NoLyricsMode.TRACK,
    @JvmField val dimensions: Map<DimensionKey, Int> = emptyMap()
) {
    /**
     * Bit i of [mask] keeps parameter i at its default; a cleared Boolean bit gives false.
     * The module uses 1022 (everything default but disabled) when it cannot read the preferences.
     */
    constructor(mask: Int) : this(
        enabled = mask and 1 != 0,
        translation = mask and 2 != 0,
        artwork = mask and 4 != 0,
        showCover = mask and 8 != 0,
        showWaveform = mask and 16 != 0
    )

    @JvmField val showTranslation: Boolean = translation
    @JvmField val showArtwork: Boolean = artwork
    @JvmField val showCoverCircle: Boolean = showCover
    @JvmField val alignStart: Boolean = showCover
    @JvmField val showVisualizer: Boolean = showWaveform
    @JvmField val alignEnd: Boolean = showWaveform
    @JvmField val alignment: LyricAlignment = lyricAlignment
    @JvmField val layoutMode: LyricAlignment = lyricAlignment
    @JvmField val cameraFadeEnabled: Boolean = cameraFade
    @JvmField val transition: LineMotion = lineMotion
    @JvmField val displayMode: NoLyricsMode = noLyricsMode

    /** The stored value of [key], or its default when none is stored; always within its range. */
    fun getInt(key: DimensionKey): Int {
        val value = dimensions[key] ?: key.value
        return value.coerceIn(key.range.first, key.range.last)
    }

    fun intValue(key: DimensionKey): Int = getInt(key)

    fun dimension(key: DimensionKey): Int = getInt(key)

    /** A copy whose dimensions are these with [values] laid over them. */
    fun withAll(values: Map<DimensionKey, Int>): SettingsState = copy(dimensions = dimensions + values)
}
