// Stands in for the Compose UI: SemanticsConfiguration, the semantics properties of a node.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Semantics properties, whether they merge descendants, and whether they clear them. */
public class SemanticsConfig implements EventListener {
    public boolean merging;
    public boolean clearing;
    public final Map<EventType, Object> properties = new LinkedHashMap<>();

    @Override
    public void onEvent(EventType eventType, Object eventArgs) {
        properties.put(eventType, eventArgs);
    }
}
