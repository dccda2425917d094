package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes a new UI node when the composer inserts one (the factory handed to createNode). */
public interface NodeConstructor extends Function0 {
}
