// Stands in for the Compose foundation: ValueInsets, WindowInsets named a whose values are held in
// the state b.
package unnamed;

/** Named insets over a state cell. */
public final class ValueInsets {
    public String a;
    public MutableState b;
}
