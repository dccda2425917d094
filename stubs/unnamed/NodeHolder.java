// Stands in for the Compose UI: the layout node that keeps one insets receiver per insets type.
package unnamed;

import androidx.collection.MutableScatterMap;

/** A node's insets receivers, created on first use. */
public class NodeHolder {
    public MutableScatterMap handlers;
}
