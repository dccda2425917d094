package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * A fold step over a coroutine context. Kind 19 tells whether the context holds a copyable
 * thread-context element: the result so far, or whether this element is one.
 */
public final class ContextFoldBlock implements Function2 {
    public final int kind;

    public ContextFoldBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result, Object element) {
        return (Boolean) result || element instanceof CopyableThreadContextElement;
    }
}
