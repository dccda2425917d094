// Stands in for the Compose UI: LocalPinnableContainer, the composition local of the pinnable
// container around a node (none unless a lazy layout provides one).
package unnamed;

import kotlin.jvm.functions.Function0;

/** Composition locals read by focusable nodes. */
public final class Locals {
    public static final Registration CURRENT = new NullableValueFactory((Function0) () -> null);

    private Locals() {
    }
}
