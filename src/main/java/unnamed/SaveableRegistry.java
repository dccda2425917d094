package unnamed;

import java.util.Map;

/**
 * A saveable-state registry that can save: toMap gathers every registered provider's current
 * value under its key.
 */
public interface SaveableRegistry extends EntryRegistry {
    Map toMap();
}
