/*
 * Callback that rethrows every error it receives unchanged, checked or not, through
 * sneakyRethrow's generic cast, which erasure reduces to a plain throw. onComplete drops the
 * listener reference so the target is no longer held.
 */
package unnamed;

public final class RethrowingCallback extends Callback {
    public CallbackTarget listener;

    @Override 
    public final void onError(Throwable th) {
        try {
            throw th;
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }

    }

    @Override 
    public final void onComplete() {
        this.listener = null;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
