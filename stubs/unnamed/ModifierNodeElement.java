// Stands in for the Compose UI: ModifierNodeElement, a modifier element that creates its node once
// and updates it afterwards.
package unnamed;

/** Creates a node and updates an existing one from this element. */
public abstract class ModifierNodeElement implements Modifier2 {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
