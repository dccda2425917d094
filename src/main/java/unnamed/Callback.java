/*
 * Abstract listener with one hook for a failure cause and one for completion.
 */
package unnamed;

public abstract class Callback {
    public abstract void onError(Throwable cause);

    public abstract void onComplete();
}
