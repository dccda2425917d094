// Stands in for the Compose UI: ScrollAxisRange, the current scroll value of an axis as a reader.
package unnamed;

import kotlin.jvm.functions.Function0;

/** Reads an axis's current scroll value. */
public class AnimatedValue {
    public Function0 value;

    public AnimatedValue(Function0 value) {
        this.value = value;
    }
}
