package unnamed;

import kotlin.jvm.functions.Function3;

/** What a resumed continuation runs if it is cancelled first: (cause, value, context). */
public interface CancellationCallback extends Function3 {
}
