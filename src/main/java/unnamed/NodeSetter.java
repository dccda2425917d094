package unnamed;

import kotlin.jvm.functions.Function2;

/** Sets one property of the current UI node: invoked with the node and the new value. */
public interface NodeSetter extends Function2 {
}
