package unnamed;

/**
 * Outcome of a SystemUI restart request.
 */
public enum RestartResult {
    SUCCESS,
    NO_PERMISSION,
    FAILED
}
