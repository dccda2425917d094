package unnamed;

/**
 * A coroutine element that can be cancelled with a cause and exposes its parent.
 */
public interface CoroutineJob extends CoroutineElement {
    boolean cancel(Throwable th);

    Job2 getParent();
}
