// Stands in for the Compose UI: the RulerScope that receives one insets type's ruler values.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Receives ruler values for one insets type of a node. */
public class InsetsReceiver {
    public final NodeHolder node;
    public final Key insetsType;
    public boolean stale = true;
    public final Map<Object, Integer> values = new HashMap<>();

    public InsetsReceiver(NodeHolder node, Key insetsType) {
        this.node = node;
        this.insetsType = insetsType;
    }

    public void set(Object ruler, int value) {
        values.put(ruler, value);
    }
}
