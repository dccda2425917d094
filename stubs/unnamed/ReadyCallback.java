// Stands in for the Compose UI: the callback WrappedComposition hands the compose view for when its
// view-tree owners are available (kind 21). The stand-in composes the content directly, so here the
// callback only records the content on the observer unless it was disposed.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Hands the content to the lifecycle observer once the owners are available. */
public final class ReadyCallback implements Function1<Object, Object> {
    public final int kind;
    public ComposeViewLifecycleObserver observer;
    public Function2 content;

    public ReadyCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object owners) {
        if (!observer.disposed) {
            observer.content = content;
        }
        return Unit.INSTANCE;
    }
}
