// Stands in for the Compose runtime: a keyed entry list whose keys a route node reads by index.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keys by index. */
public class RouteEntry {
    public final List<Object> keys = new ArrayList<>();

    public Object keyAt(int index) {
        return keys.get(index);
    }
}
