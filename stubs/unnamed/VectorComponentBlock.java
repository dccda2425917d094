// Stands in for the Compose UI graphics: the two blocks of a VectorComponent, by kind: 0 is the
// root group's invalidate listener (marks the vector dirty and runs its invalidate callback), 1 the
// draw block (the stand-in draws nothing).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A vector component's invalidate listener (0) or draw block (1). */
public final class VectorComponentBlock implements Function1<Object, Object> {
    public final int kind;
    public VectorComponent vector;

    public VectorComponentBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 0) {
            vector.isDirty = true;
            Function0 callback = vector.invalidateCallback;
            if (callback != null) {
                callback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
