// Stands in for the Compose foundation: Arrangement.Vertical / Horizontal, how a Column or Row
// spaces its children.
package unnamed;

/** An arrangement of children along the main axis, by name. */
public class VerticalArrangement {
    public final String name;

    public VerticalArrangement(String name) {
        this.name = name;
    }
}
