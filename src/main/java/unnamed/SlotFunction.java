/*
 * A six-argument function type: a source color, two Integer values, a Boolean, a Composer, and
 * Integer flags, returning an object.
 */
package unnamed;

import kotlin.Function;

public interface SlotFunction extends Function {

  Object invoke(Object sourceColor, Integer targetColor, Integer isOnPrimary, Boolean isOnSecondary, Composer shouldRender, Integer flags);

}
