// Stands in for the Compose foundation: ValueInsets, WindowInsets named a whose values are held in
// the state b.
package unnamed;

/** Named insets over a state cell. */
public final class dl1 {
    public String a;
    public MutableState b;
}
