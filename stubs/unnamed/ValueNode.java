// Stands in for the Compose node whose value d SwitchedSupplier kind 15 returns.
package unnamed;

/** Holds a value. */
public class ValueNode {
    public Object d;
}
