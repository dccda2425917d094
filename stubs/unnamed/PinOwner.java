// Stands in for the Compose foundation: LazyLayoutPinnedItemList, the items pinned in a lazy layout.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The currently pinned items. */
public class PinOwner {
    public final List<PinnedItem> pinnedItems = new ArrayList<>();
}
