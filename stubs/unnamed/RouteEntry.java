// Stands in for emoji2's emoji metadata (TypefaceEmojiRasterizer): an entry whose code points a route node reads by index.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Code points by index. */
public class RouteEntry {
    public final List<Integer> keys = new ArrayList<>();

    public int keyAt(int index) {
        return keys.get(index);
    }
}
