// Stands in for the Compose UI graphics: AndroidPath, the Compose path over an
// android.graphics.Path.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** A Compose path and the android.graphics.Path it draws with. */
public final class PathHolder {
    public final Path path;

    public PathHolder(Path path) {
        this.path = path;
    }

    public Path asAndroidPath() {
        return path;
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    /** Adds a rounded rectangle; each corner radius packs x (high 32 bits) and y as floats. */
    public static void addShape(PathHolder holder, RoundRect roundRect) {
        float[] radii = new float[8];
        long[] corners = {roundRect.topLeftRadius, roundRect.topRightRadius, roundRect.bottomRightRadius, roundRect.bottomLeftRadius};
        for (int i = 0; i < 4; i++) {
            radii[i * 2] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[i * 2 + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        holder.path.addRoundRect(new RectF(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom), radii, Path.Direction.CCW);
    }
}
