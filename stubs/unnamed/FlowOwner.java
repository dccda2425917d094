// Stands in for the Compose runtime: an owner of a flow that a task collects.
package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Gives its flow. */
public interface FlowOwner {
    Flow<?> getFlow();
}
