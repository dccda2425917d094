package unnamed;

import java.time.Instant;

import kotlin.jvm.functions.Function1;

/**
 * Writes event lines "<UTC time> [<Tag>/<Level>] message" to a sink: the app's LogWriter for tag
 * "App", the module's provider sink for tag "SystemUI". The diagnostics report lists these lines.
 */
public final class Logger {
    public static final Object INSTANCE_TAG = Logger.class;

    public final String tag;
    public final Function1 sink;

    public Logger(String tag, Function1 sink) {
        this.tag = tag;
        this.sink = sink;
    }

    public final void log(String level, String message) {
        sink.invoke(Instant.now() + " [" + tag + "/" + level + "] " + message);
    }

    /**
     * Logs a failed stage at level E with the exception's class and message.
     */
    public final void error(String stage, Throwable failure) {
        log("E", stage + " failed: " + failure.getClass().getName() + ": " + failure.getMessage());
    }

    public final void logError(String stage, Throwable failure) {
        error(stage, failure);
    }
}
