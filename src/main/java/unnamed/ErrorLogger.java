package unnamed;

/**
 * Reports an optional member of the capsule plugin that did not resolve (kind 4): the plugin is
 * used without it, and the controller logs it as "Optional <name>".
 */
public final class ErrorLogger {
    public final int kind;
    public CapsuleController delegate;
    public Object owner;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    public final void warn(String name, ShaderStateException failure) {
        String stage = "Optional ".concat(name);
        ChannelUtils.logError(stage, failure);
        this.delegate.logger.error(stage, failure);
    }
}
