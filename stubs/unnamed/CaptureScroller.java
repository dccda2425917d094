// Stands in for Compose UI's scroll-capture scroller: the semantics node of the scrolling container
// it drives, whose configuration holds the scroll action and the scroll range.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Scrolls the container that a scroll capture runs over, through its semantics node. */
public final class CaptureScroller {
    public final Node node;

    public CaptureScroller(Node node) {
        this.node = node;
    }

    /** A semantics node: its configuration. */
    public static final class Node {
        public final Config config = new Config();
    }

    /** A semantics configuration: values by key. */
    public static final class Config {
        public final Map entries = new LinkedHashMap();

        /** The value under key; throws IllegalStateException when there is none. */
        public Object require(Object key) {
            Object value = this.entries.get(key);
            if (value == null) {
                throw new IllegalStateException("Key not present: " + key);
            }
            return value;
        }
    }
}
