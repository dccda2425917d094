package unnamed;

public final class Request {
    public Bounds bounds;
    public AsyncCompletion continuation;

    @Override
    public final String toString() {
        AsyncCompletion continuation = this.continuation;
        // Formats only when the continuation's context has no entry for this key. Otherwise the
        // call fails.
        if (continuation.context.get(CoroutineKeys.KEY) == null) {
            int hashCode = hashCode();
            ExceptionUtils.checkRadix(16);
            String s = Integer.toString(hashCode, 16);
            return "Request@" + s + "(currentBounds()=" + this.bounds.currentBounds() + ", continuation=" + continuation + ")";
        }
        Failures.fail();
        return null;
    }
}
