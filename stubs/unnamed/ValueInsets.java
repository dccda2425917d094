// Stands in for the Compose foundation: ValueInsets, named WindowInsets whose values are held in a
// state.
package unnamed;

/** Named insets over a state cell. */
public final class ValueInsets {
    public String name;
    public MutableState value;
}
