package unnamed;

import java.time.Instant;

/**
 * The status check's answer: whether SystemUI has reported module events since this version of
 * the app was installed, with the time of the latest one.
 */
public final class ModuleStatus extends ScreenState {
    public final boolean loaded;
    public final boolean current;
    public final Instant lastEvent;

    public ModuleStatus(boolean loaded, boolean current, Instant lastEvent) {
        this.loaded = loaded;
        this.current = current;
        this.lastEvent = lastEvent;
    }

    @Override
    public String toString() {
        if (!loaded) {
            return "No SystemUI events received";
        }
        return (current ? "Active in SystemUI, last event " : "SystemUI last reported before this version was installed, last event ")
                + lastEvent;
    }
}
