/*
 * Function3 narrowed to a three-argument invoke that returns an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TripleFunction extends Function3 {

  Object invoke(Object p1, Object p2, Object p3);
}
