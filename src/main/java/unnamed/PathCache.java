package unnamed;

import android.graphics.Path;

/**
 * The last path built for a shape, and the packed size (width and height as float bits) it was
 * built for.
 */
public final class PathCache {
    public long key;
    public Path path;
}
