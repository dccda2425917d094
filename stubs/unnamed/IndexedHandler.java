// Stands in for Kotlin: a two-argument function (a target and an index) held by a bound reference.
package unnamed;

import kotlin.jvm.functions.Function2;

/** A handler called with a target and an index. */
public interface IndexedHandler extends Function2 {
}
