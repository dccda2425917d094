package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Something that runs coroutines; also holds the static equality and launch helpers that the
 * project's compiled code calls under this name.
 */
public interface CoroutineRunner {

    static boolean areEqual(Object a, Object b) {
        return ColorTransformFactory.areEqual(a, b);
    }

    /**
     * Launches block on scope; bit 0 of mask leaves out context.
     */
    static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return ColorTransformFactory.launch(scope, context, block, mask);
    }
}
