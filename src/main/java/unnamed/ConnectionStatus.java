/*
 * Holds an immutable pair of a connection phase and a settings snapshot, each also exposed under a
 * second name; the shorter constructors default to CHECKING with a fresh SettingsState.
 */
package unnamed;

import java.util.Objects;

/**
 * What the settings screen shows: the connection phase and the settings last published. The
 * screen and the diagnostics report read them as state/values.
 */
public final class ConnectionStatus {
    public final ConnectionPhase phase;
    /**
     * Always the same value as phase, since both are set from one argument.
     */
    public final ConnectionPhase state;
    public final SettingsState settings;
    /**
     * Always the same reference as settings.
     */
    public final SettingsState values;

    public ConnectionStatus(ConnectionPhase phase, SettingsState settings) {
        this.phase = phase;
        this.state = phase;
        this.settings = settings;
        this.values = settings;
    }

    public ConnectionStatus(ConnectionPhase phase) {
        this(phase, new SettingsState());
    }

    public ConnectionStatus() {
        this(ConnectionPhase.CHECKING);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectionStatus)) return false;
        ConnectionStatus that = (ConnectionStatus) other;
        // Only phase and settings are compared, because the two alias fields always mirror them.
        return this.phase == that.phase && this.settings.equals(that.settings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(phase, settings);
    }

    @Override
    public String toString() {
        return "ConnectionStatus(phase=" + phase + ", settings=" + settings + ")";
    }
}
