package unnamed;

public final class IgnoringErrorHandler extends zb0 {
    @Override
    public final boolean G(Throwable th) {
        // Always declines the throwable, so every failure goes to the caller's default handling.
        return false;
    }

    public IgnoringErrorHandler(xb0 parent) {
        super(parent);
    }
}
