package unnamed;

import androidx.collection.MutableIntObjectMap;

/**
 * Colour transforms between indexed colour spaces, keyed by source index | destination index << 6.
 */
public final class ColorCache {
    public static final MutableIntObjectMap cache = new MutableIntObjectMap();

    private ColorCache() {
    }
}
