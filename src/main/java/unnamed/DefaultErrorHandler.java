package unnamed;

public final class DefaultErrorHandler extends ScopedTask {

    public DefaultErrorHandler(ParentScope scope, Tag tag) {
        super(scope, tag);
    }

    /**
     * Always returns false, so this task never reports any throwable as handled.
     */
    @Override
    public final boolean handles(Throwable t) {
        return false;
    }
}
