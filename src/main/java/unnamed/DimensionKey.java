package unnamed;

import java.util.List;

/**
 * An Int setting shown as a slider: its preference key in the "capsule" group, its range and its
 * default value. The module reads COVER_SIZE and OVERLAY_OPACITY, the app's ARTWORK_SIZE and
 * ARTWORK_TINT.
 */
public enum DimensionKey {
    TITLE_SIZE("title_size", 10, 18, 14),
    TITLE_OPACITY("title_opacity", 0, 100, 100),
    TRANSLATION_SIZE("translation_size", 6, 13, 9),
    TRANSLATION_OPACITY("translation_opacity", 0, 100, 70),
    ISLAND_WIDTH("island_width", 120, 320, 200),
    CAMERA_FADE_RADIUS("camera_fade_radius", 0, 40, 16),
    ARTWORK_SIZE("artwork_size", 16, 40, 28),
    ARTWORK_OPACITY("artwork_opacity", 0, 100, 100),
    ARTWORK_TINT("artwork_tint", 0, 100, 0),
    ARTWORK_CORNER_RADIUS("artwork_corner_radius", 0, 20, 6);

    public static final DimensionKey COVER_SIZE = ARTWORK_SIZE;
    public static final DimensionKey OVERLAY_OPACITY = ARTWORK_TINT;
    public static final List<DimensionKey> ALL = List.of(values());

    public final String prefKey;
    public final IntBounds range;
    public final int value;

    DimensionKey(String prefKey, int first, int last, int value) {
        this.prefKey = prefKey;
        this.range = new IntBounds(first, last);
        this.value = value;
    }
}
