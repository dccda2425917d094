// Stands in for the Compose animation core: a labelled state of a transition (its source or target
// state), shown under its label in tooling.
package unnamed;

/** A transition state with a label. */
public class LabeledState {
    public final String label;
    public Object value;

    public LabeledState(String label) {
        this.label = label;
    }
}
