// Stands in for the Compose UI graphics: AndroidPath_androidKt.Path(), a new empty path.
package unnamed;

import android.graphics.Path;

/** Makes empty paths. */
public final class PathFactory {
    private PathFactory() {
    }

    public static PathHolder create() {
        return new PathHolder(new Path());
    }

    public static PathHolder newPath() {
        return create();
    }
}
