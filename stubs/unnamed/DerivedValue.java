// Stands in for the Compose runtime: derivedStateOf, a state whose value is computed from others.
package unnamed;

import kotlin.jvm.functions.Function0;

/** A value computed on read. */
public class DerivedValue {
    public final Function0 calculation;

    public DerivedValue(Function0 calculation) {
        this.calculation = calculation;
    }

    public Object getValue() {
        return calculation.invoke();
    }
}
