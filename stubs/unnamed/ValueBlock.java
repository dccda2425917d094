// Stands in for the Compose runtime: the block snapshotFlow reads its value from.
package unnamed;

import kotlin.jvm.functions.Function0;

/** Gives the value to emit. */
public interface ValueBlock extends Function0<Object> {
}
