// Stands in for the Compose foundation: MutableInteractionSource, where press, hover and drag
// interactions are emitted and collected.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The interactions emitted on a component and not yet ended. */
public class InteractionTracker {
    public final List<Object> interactions = new ArrayList<>();

    /** Emits an interaction: a start is kept until its end arrives. */
    public boolean tryEmit(Object interaction) {
        return interactions.add(interaction);
    }

    public void end(Object interaction) {
        interactions.remove(interaction);
    }
}
