package unnamed;

/**
 * The state of the app's link to the LSPosed service: waiting for it, settings loaded, the
 * service gone, or the settings could not be read.
 */
public enum ConnectionPhase {
    CHECKING,
    READY,
    DISCONNECTED,
    FAILED
}
