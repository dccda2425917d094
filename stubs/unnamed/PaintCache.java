// Stands in for the Compose UI graphics: the paint a sliced shadow draw reuses.
package unnamed;

import android.graphics.Paint;

/** A reused paint. */
public class PaintCache {
    public final Paint paint = new Paint();
}
